package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.elbelio.software.ejb.tools.UpdateListFile;
import com.sun.web.server.ServletDeployer;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;
import com.sun.enterprise.deployment.ArchiveException;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.CommandInfo;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.xml.sax.SAXParseException;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.jar.RarJar;
import com.elbelio.software.ejb.resourceadapter.NotDeployInApplication;
import com.elbelio.software.ejb.server.deployment.AutoStartException;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.ResourceAdapterTypeChecker;
import com.sun.enterprise.resource.ResourceSpec;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import com.elbelio.software.ejb.resource.ConnectionPool;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import org.xml.sax.SAXException;
import com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist;
import com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist;
import java.io.FileInputStream;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.tools.ScrambleTool;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.xml.DocumentHolder;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import java.io.FilenameFilter;
import java.text.MessageFormat;
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.jar.EarFile;
import com.elbelio.software.ejb.server.deployment.DeploymentParameter;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import java.net.MalformedURLException;
import java.util.Arrays;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbId;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.xml.DescUtil;
import java.io.FileFilter;
import java.util.List;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.tools.RuntimeDDUtil;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import java.io.BufferedOutputStream;
import java.net.InetAddress;
import java.util.Set;
import com.elbelio.software.ejb.server.deployment.ImportAppException;
import java.io.BufferedInputStream;
import java.util.Calendar;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.JarInputStream;
import com.elbelio.software.ejb.deployment.BundleDescriptor;
import java.util.Date;
import com.elbelio.software.ejb.javamail.MailTester;
import com.elbelio.software.ejb.support.enterprise.resource.tester.DataSourceTester;
import com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester;
import com.elbelio.software.ejb.support.enterprise.resource.tester.RootResourceAdapterTester;
import java.io.ByteArrayInputStream;
import com.elbelio.software.ejb.tools.ApplicationConfigurationException;
import com.elbelio.software.ejb.tools.ApplicationDirectory;
import com.elbelio.software.ejb.deployment.ApplicationClientArchivist;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.tools.J2EEApplicationCompareTool;
import java.util.LinkedHashSet;
import org.w3c.dom.DOMException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import com.elbelio.software.ejb.tools.JarIDManager;
import java.rmi.NoSuchObjectException;

public class JarServer
	implements JarService
{

	public static final int NUMBER3 = 3;
	public static final int NUMBER5 = 5;

	// Web Server関連
	private String httpHost;
	private String httpDocDir;
	private int httpPort;

	private String codeBase;
	private File codeBaseDir;
	private String appsSubdir;
	private String serverNameSubdir;
	private String rarjarsSubdir;
	private String nativelibsSubdir;
	private String ejbSubdir;
	private String ejbClientSubdir;
	private String resSubdir;
	private String aclSubdir;
	private String earSubdir;
	private String warSubdir;
	private String libJarSubdir;
	private String rarSubdir;
	private String deployRarSubdir;
	private String jdbcSubdir;
	private String mailSubdir;
	private String urlSubdir;
	private String javaBeansSubdir;
	private URL[] importDirURL;

	private URL jarServiceCodeBase = null;

	// debugフラグ
	private boolean debug = System.getProperty("ejbserver.jarserver.debug", "false").equals("true");

	// 資源の種類ごとの配備先ディレクトリ一覧
	private Hashtable ejbDirs = new Hashtable();

	// 一意名リスト
	private HashSet uniqueIDs = new HashSet();

	private JarService rootJarService;
	private EJBService ejbService;
	private J2EEApplicationContainer container;
	private ContainerNamespace containernamespace;
	private Vector startedRars = new Vector();
	private Vector testedRars = new Vector();
	private Vector startedJavaBeans = new Vector();
	private FileOperationManager fileOperationManager;
	private File serverNameDir;


	private String fileName;

	private J2EEApplicationStructure updateAppStruct;

	private UpdateListFile updateListFile;

	private HashMap displayNameTable;

	/**
	 * Boolean.getBoolean accepts "true" in any case, and is false when the property is unset. Like
	 * the flags below, it is fixed for the object's lifetime.
	 */
	private final boolean XARESPERMISSION = Boolean.getBoolean( "ejbserver.deploy.j2ee.xaresource.enabled" );

	private final boolean PROFILING = Boolean.getBoolean( "ejbserver.deploy.profiling.enabled" );
	private final boolean TIMEKEEPING = Boolean.getBoolean( "ejbserver.deploy.timekeeping.enabled" );

	private static final String HEADER = "JarServer";
	/**
	 * These operation names are padded with trailing spaces to a common width of 12 characters.
	 * Keep the padding when adding or renaming one.
	 */
	private static final String STARTRARJAR    = "startRarJar ";
	private static final String STOPRARJAR     = "stopRarJar  ";
	private static final String IMPORTEARJAR   = "importEarJar";
	private static final String GETEARJAR      = "getEarJar   ";
	private static final String REPLACEAPP     = "replaceJ2eeApplication";
	private static final String UPDATEAPP      = "updateJ2eeApplication";
	private static final String NOPCLASSNAME   = "com.elbelio.software.ejb.tools.NOPScrambler";
	private static final String CREATEANNXML   = "createAnnotationsXml ";

	private static final char TERM_PERIOD            = '.';
	public static final char TERM_SLASHCHAR = '/';
	private static final char TERM_COMMACHAR         = ',';
	private static final char TERM_UNDERBARCHAR      = '_';
	private static final String TERM_SPECEONE        = " ";
	private static final String TERM_JDBCDBPSVJAR    = "JdbcDbpsv.jar";
	private static final String TERM_JDBCDBPSVEXJAR  = "JdbcDbpsvEX.jar";
	private static final String TERM_COMMASEPARATOR  = ", ";
	private static final String TERM_JAVASQLDRIVER   = "java.sql.Driver";
	private static final String TERM_JAVAXSQLXADATASOURCE   = "javax.sql.XADataSource";

	private static final String TERM_FILENAME        = "FileName";
	private static final String TERM_HTTP            = "http";


	// Hitachi EJBサーバで取り扱う資源の種類
	// EJB-JAR
	static final String EJBJAR_TYPE         = "ejb";
	// Application Client JAR
	static final String CLIENTJAR_TYPE      = "ejbclient";
	// リソース情報
	static final String RESOURCE_TYPE       = "resource";
	// ACL情報
	static final String ACL_TYPE            = "acl";
	// EAR
	static final String EAR_TYPE            = "ear";
	// WAR
	static final String WAR_TYPE            = "war";
	// Application Specific Library JAR
	static final String LIBJAR_TYPE         = "libjar";
	// RAR
	static final String RAR_TYPE            = "rar";
	// RAR Deploy
	static final String DEPLOY_RAR_TYPE     = "deployrar";
	// DB接続資源ファイル
	static final String JDBCJAR_TYPE        = "jdbcjar";
	// Mail resource.
	static final String MAIL_TYPE        = "mail";
	static final String URL_TYPE = "url";
	// JavaBeans
	static final String JAVABEANS_TYPE      = "javabeans";

	// プロトコルがhttpのローカルホスト
	static final String LOCALHOST = "localhost";

	// EARファイルの構造
	static final String EAR_EJB = "ejbjars";
	static final String EAR_WAR = "wars";
	static final String EAR_CLI = "clientjars";
	static final String EAR_RAR = "rars";
	// Application Specific Library JAR
	static final String EAR_LIBJAR = "libjars";

	// ファイル名
	static final String HITACHI_RUNTIME_JAR     = "hitachi-runtime.jar";
	static final String FILEINFO_PROPERTIES     = "fileinfo.properties";
	static final String RAR_PROPERTIES          = "rar.properties";
	static final String HITACHI_J2EE_APP_XML    = "hitachi-j2ee-app.xml";
	static final String HITACHI_EJB_APP_XML     = "hitachi-ejb-app.xml";
	static final String APPLICATION_XML         = "application.xml";
	static final String RUNTIME_PROPERTIES      = "runtime.properties";
	static final String APP_PROPERTIES          = "app.properties";
	static final String CLASSES_JAR             = "classes.jar";
	static final String STUBS_WEBAPPS_JAR       = "stubs_webapps.jar";
	static final String INDEX_HTML       = "index.html";
	static final String STUBS_JAR               = "stubs.jar";
	static final String APPLICATION_EAR         = "application.ear";
	static final String APPLICATION_CLIENT_XML  = "application-client.xml";
	static final String EJB_JAR_XML             = "ejb-jar.xml";
	static final String RA_XML                  = "ra.xml";
	static final String WEB_XML                 = "web.xml";
	static final String HITACHI_APPCLIENT_XML   = "hitachi-appclient.xml";
	static final String HITACHI_DS_XML          = "hitachi-ds.xml";
	static final String HITACHI_MAIL_XML        = "hitachi-mail.xml";
	static final String HITACHI_RA_XML          = "hitachi-ra.xml";
	static final String HITACHI_URL_XML         = "hitachi-url.xml";
	static final String HITACHI_JAVABEANS_XML   = "hitachi-jb.xml";
	static final String HITACHI_ANNOTATIONS_XML = "hitachi-annotations.xml";
	// ディレクトリ名
	static final String DIR_NAME_APPS         = "apps";
	static final String DIR_NAME_CONTAINERS   = "containers";
	static final String DIR_NAME_NATIVELIBS   = "nativelibs";
	static final String DIR_NAME_RARJARS   = "rarjars";
	static final String DIR_NAME_EARS         = "ears";
	static final String DIR_NAME_EJBJARS      = "ejbjars";
	static final String DIR_NAME_WARS         = "wars";
	static final String DIR_NAME_RARS         = "rars";
	static final String DIR_NAME_CLIENTJARS   = "clientjars";
	static final String DIR_NAME_LIBJARS      = "libjars";
	static final String DIR_NAME_CFG          = "cfg";
	static final String DIR_NAME_EXCFG        = "excfg";
	static final String DIR_NAME_STORE        = "Store";
	static final String DIR_NAME_EJB          = "ejb";
	static final String DIR_NAME_JAVABEANS    = "javabeans";
	static final String DIR_NAME_BACK            = "back";
	static final String DIR_NAME_META_INF        = "META-INF";
	static final String DIR_NAME_WEB_INF         = "WEB-INF";
	// 拡張子
	static final String EXTENSION_EAR         = ".ear";
	static final String EXTENSION_JAR         = ".jar";
	static final String EXTENSION_WAR         = ".war";
	static final String EXTENSION_RAR         = ".rar";
	static final String EXTENSION_ZIP         = ".zip";
	static final String EXTENSION_XML         = ".xml";
	static final String EXTENSION_CLASS       = ".class";
	// 配備先ファイル識別子の一部
	static final String PART_OF_JARID_EAR     = "_ear";
	static final String PART_OF_JARID_JAR     = "_jar";
	static final String PART_OF_JARID_WAR     = "_war";
	static final String PART_OF_JARID_RAR     = "_rar";
	static final String PART_OF_JARID_ZIP     = "_zip";
	static final String PART_OF_JARID_MAIL    = "ejbmail";
	static final String PART_OF_JARID_URL     = "urlconf";

	// J2EEアプリケーションに含まれるJ2EEリソースの数が1個ではない。
	private final String TEXT_NUMBEROFJ2EERESOURCEISNOTONE = "The number of J2EE resource is not one. Type={0}";

	// J2EEリソースの種類
	private final String TEXT_APPLICATIONCLIENT = "Application client";
	private final String TEXT_EJBJAR = "EJB-JAR";
	private final String TEXT_RESOURCEADAPTER = "Resource adapter";
	private final String TEXT_WAR = "WAR";

	// UNCパスの接頭辞
	private static final String UNC_PATH_PREFIX = "\\\\";
	// コマンド名
	private static final String CMD_CJIMPORTAPP = "cjimportapp";

	// ディレクトリ形式での配備を有効にするかどうか
	private final boolean dirFormatEnabledFlag = Boolean.getBoolean("ejbserver.deploy.directory.format.enabled");

	static final String	MESSAGE_KDJE30007_E_ID =
		"KDJE30007-E";
	static final String	MESSAGE_KDJE30007_E_TEXT =
		"An EJB DD ({0}) has more than one bean with the same name \"{1}\".";

	static final String	MESSAGE_KDJE30008_E_ID =
		"KDJE30008-E";
	static final String	MESSAGE_KDJE30008_E_TEXT =
		"A WAR DD({0}) has more than one servlet/JSP with the same name \"{1}\".";

	static final String	MESSAGE_KDJE42010_E_ID =
		"KDJE42010-E";
	static final String	MESSAGE_KDJE42010_E_TEXT =
		"The native library file ({0}) and a native library file with the same name as the resource adapter \"{1}\" are already deployed, so importing or adding is not possible.";

	static final String	MESSAGE_KDJE42011_E_ID =
		"KDJE42011-E";
	static final String	MESSAGE_KDJE42011_E_TEXT =
		"This file ({0}) and a file with the same name exist in the J2EE application, so importing is not possible.";

	static final String	MESSAGE_KDJE42055_E_ID =
		"KDJE42055-E";
	static final String	MESSAGE_KDJE42055_E_TEXT =
		"The native library file ({0}) that the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.";

	static final String	MESSAGE_KDJE42056_E_ID =
		"KDJE42056-E";
	static final String	MESSAGE_KDJE42056_E_TEXT =
		"The file (hitachi-runtime.jar) with the reserved name cannot be imported.";

	static final String	MESSAGE_KDJE42057_E_ID =
		"KDJE42057-E";
	static final String	MESSAGE_KDJE42057_E_TEXT =
		"The connection factory class could not be found from the resource adapter \"{0}\", so importing or adding is not possible.";

	static final String	MESSAGE_KDJE42063_E_ID =
		"KDJE42063-E";
	static final String	MESSAGE_KDJE42063_E_TEXT =
		"The JAR file ({0}) which the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.";

	static final String	MESSAGE_KDJE42064_E_ID =
		"KDJE42064-E";
	static final String	MESSAGE_KDJE42064_E_TEXT =
		"The WAR DD ({0}) has more than one filter with the same name \"{1}\".";

	static final String	MESSAGE_KDJE42068_E_ID =
		"KDJE42068-E";
	static final String	MESSAGE_KDJE42068_E_TEXT =
		"The extension of the library JAR file ({0}) is not \".jar\", so importing is not possible.";

	static final String	MESSAGE_KDJE42070_E_ID =
		"KDJE42070-E";
	static final String	MESSAGE_KDJE42070_E_TEXT =
		"The resource adapter \"{0}\" has the native library file, so it cannot be added to the J2EE application.";

	static final String	MESSAGE_KDJE42072_E_ID =
		"KDJE42072-E";
	static final String	MESSAGE_KDJE42072_E_TEXT =
		"The stand-alone resource adapter \"{0}\" has been started once. Reboot the J2EE server, and then redelete.";

	static final String	MESSAGE_KDJE42099_E_ID =
		"KDJE42099-E";
	static final String	MESSAGE_KDJE42099_E_TEXT =
		"An attempt to create the directory ({0}) has failed.";

	static final String	MESSAGE_KDJE42100_E_ID =
		"KDJE42100-E";
	static final String	MESSAGE_KDJE42100_E_TEXT =
		"An attempt to create the file ({0}) has failed.";

	static final String	MESSAGE_KDJE42103_E_ID =
		"KDJE42103-E";
	static final String	MESSAGE_KDJE42103_E_TEXT =
		"The specified JDBC driver is not supported by the current J2EE feature. "
		+ "JDBC driver = {0} "
		+ "Details = {1}";

	private static String ERROR_ID_INACCURATEFILECOMPOSITION =
		"KDJE42116-E";
	private static String ERROR_MSG_INACCURATEFILECOMPOSITION =
		"The composition of the file ({0}) is invalid. "
		+ "Re-create the J2EE application. "
		+ "If you cannot re-create the J2EE application, contact the system administrator.";

	private static String ERROR_ID_RANAMEEXIST =
		"KDJE42119-E";
	private static String ERROR_MSG_RANAMEEXIST =
		"A J2EE resource adapter with the same name already exists. Display name = {0}";

	private static String ERROR_ID_INVALIDCONTEXTROOT =
		"KDJE42120-E";
	private static String ERROR_MSG_INVALIDCONTEXTROOT =
		"The context root \"{0}\" of the WAR file ({1}) in the file ({2}) is invalid. "
			+ "Re-create the J2EE application. "
			+ "If you cannot re-create the J2EE application, contact the system administrator.";


	private static String ERROR_ID_NOTIMPORTEARORZIP =
		"KDJE42121-E";
	private static String ERROR_MSG_NOTIMPORTEARORZIP =
		"An attempt to import the file ({0}) has failed. Take action based on the detail message. If the cause is unknown, contact the system administrator. Details = {1}";

	private static String ERROR_ID_NATIVELIBEXISTFOREAR =
		"KDJE42123-E";
	private static String ERROR_MSG_NATIVELIBEXISTFOREAR =
		"A resource adapter that has the native library file in the file ({0}) exists. Delete the native library file, and then re-import.";

	static String ERROR_ID_APPLICATIONNAMESARENOTCASESENSITIVE =
		"KDJE42124-E";
	static String ERROR_MSG_APPLICATIONNAMESARENOTCASESENSITIVE =
		"The application {0} already exists. Check the application name. (Application names are not case-sensitive.)";

	private static String WARNING_ID_DUPLICATETAGVALUE =
		"KDJE42125-W";
	private static String WARNING_MSG_DUPLICATETAGVALUE =
		"The value of the tag in the deployment descriptors in the file is duplicated ({0}). Only the value found first or last is used. Details = {1}";


	static final String	MESSAGE_KDJE42232_E_ID =
		"KDJE42130-E";
	static final String	MESSAGE_KDJE42232_E_TEXT =
		"This stand-alone resource adapter \"{0}\" is tested once. Reboot the J2EE server, and then delete.";

	private static final String	MESSAGE_E_J2EEAPPLICATIONEXPORTFAILED_DETAIL_INCLUDENOMODULE =
		"The application includes no module. " +
		"Add module to the application.";

	static final String MESSAGE_KDJE42317_E_ID =
		"KDJE42317-E";

	private static String ERROR_ID_AUTODEPLOYFAILED = "KDJE22121-E";
	private static String ERROR_MSG_AUTODEPLOYFAILED =
			"The J2EE application \"{0}\" was not able to be deployed.";

	private static String ERROR_ID_AUTOSTARTFAILED = "KDJE22122-E";
	private static String ERROR_MSG_AUTOSTARTFAILED =
			"The J2EE application \"{0}\" was not able to be started.";

	private static String ERROR_ID_NOTSPECIFIEDDISPLAYNAME = "KDJE22124-E";
	private static String ERROR_MSG_NOTSPECIFIEDDISPLAYNAME =
			"The display name is not specified by application.xml in the file ({0}).";

	// RMI-SV系ログ出力
	private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

	// プロトコル種別の取得
	private int mProtocolKind = ProductInfo.getProtocolKind();

	/**
	 * This stays null until it is assigned elsewhere; the constructor never sets it.
	 */
	private ServletDeployer servletDeployer = null;


	/**
	 * サーバのディレクトリ構成と取込み用URLを初期化し、リモートオブジェクトとして公開する。
	 */
	public JarServer(EJBService ejbService, J2EEApplicationContainer container,
					ContainerNamespace containernamespace,
					boolean rootServer,
					HttpWebService http,
					String codeBase,
					String ejbjarDir,
					String ejbClientjarDir,
					String resourceDir,
					String aclDir,
					String earDir,
					String warDir,
					String libjarDir,
					String rarDir,
					String jdbcjarDir,
					String mailDir,
					String urlDir)
		throws EJBServerException
	{

		try {
			this.ejbService = ejbService;
			this.container = container;
			this.containernamespace = containernamespace;

			// A root server keeps rootJarService null. Any other server takes its root's jar
			// service from ejbService.
			if (rootServer) {
				rootJarService = null;
			} else {
				rootJarService = ejbService.getJarService();
			}

			// serverNameDir and codeBaseDir below are built from httpDocDir, which this
			// constructor never assigns itself, so the HTTP setup has to run before them.
			httpConnect(http);
			// ejbService must really be an EJBServer. Any other implementation fails this cast,
			// and the Throwable handler below turns the ClassCastException into an
			// EJBServerException.
			fileOperationManager = ((EJBServer)this.ejbService).getFileOperationManager();

			//ejb/{サーバ名}
			String name = ((EJBServer)this.ejbService).getName();
			// The capacity is "ejb" + one separator + the server name. For example, name "srv1"
			// gives 3 + 1 + 4 = 8 characters, "ejb/srv1" on a slash-separator platform.
			int nameBufferSize = DIR_NAME_EJB.length() + name.length() + 1;
			StringBuffer buffer = new StringBuffer(nameBufferSize);
			buffer.append(DIR_NAME_EJB).append(File.separatorChar).append(name);

			serverNameDir = new File(httpDocDir, buffer.toString());

			if (debug) {
				SysMsgLog.println("httpDocDir: " + httpDocDir);
			}

			int lastSlash;

			this.codeBase = codeBase;

			codeBaseDir = new File(httpDocDir, this.codeBase);

			// The codeBase must contain '/'. If it has none, lastIndexOf returns -1 and substring
			// throws. The Throwable handler then reports that as an EJBServerException.
			lastSlash = codeBase.lastIndexOf(TERM_SLASHCHAR);

			// A root server drops one trailing segment to get its server-name directory, so "a/b"
			// gives "a". Any other server drops two. The first segment goes to appsSubdir, so
			// "a/b/c" gives appsSubdir "a/b" and serverNameSubdir "a".
			if (rootServer) {
				serverNameSubdir = codeBase.substring(0, lastSlash);
			} else {
				appsSubdir = codeBase.substring(0, lastSlash);

				lastSlash = appsSubdir.lastIndexOf(TERM_SLASHCHAR);
				serverNameSubdir = appsSubdir.substring(0, lastSlash);
			}

			// These three directories hang off the server-name directory rather than codeBase, so
			// every JarServer of the same server shares them.
			rarjarsSubdir = serverNameSubdir + TERM_SLASHCHAR + DIR_NAME_RARJARS;
			nativelibsSubdir = serverNameSubdir + TERM_SLASHCHAR + DIR_NAME_NATIVELIBS;
			javaBeansSubdir = serverNameSubdir + TERM_SLASHCHAR + DIR_NAME_JAVABEANS;

			URL codeBaseURL = getCodeBase();

			if(debug) {
				SysMsgLog.println(HEADER + ":" + " codebase = " + codeBaseURL.toString());
			}

			ejbSubdir        = codeBase + TERM_SLASHCHAR + ejbjarDir;
			ejbClientSubdir  = codeBase + TERM_SLASHCHAR + ejbClientjarDir;
			warSubdir        = codeBase + TERM_SLASHCHAR + warDir;
			aclSubdir        = codeBase + TERM_SLASHCHAR + aclDir;

			// Only the root server gets rar, resource, jdbcjar, mail and url directories. Its
			// deploy-RAR directory sits under the server-name directory. Other servers get libjar
			// and ear directories instead, and their deploy-RAR directory sits under their own
			// codeBase.
			if (rootServer) {
				deployRarSubdir  = serverNameSubdir + TERM_SLASHCHAR + rarDir;
				rarSubdir        = codeBase + TERM_SLASHCHAR + rarDir;
				resSubdir        = codeBase + TERM_SLASHCHAR + resourceDir;
				jdbcSubdir       = codeBase + TERM_SLASHCHAR + jdbcjarDir;
				mailSubdir       = codeBase + TERM_SLASHCHAR + mailDir;
				urlSubdir        = codeBase + TERM_SLASHCHAR + urlDir;
			} else {
				deployRarSubdir  = codeBase + TERM_SLASHCHAR + rarDir;
				libJarSubdir     = codeBase + TERM_SLASHCHAR + libjarDir;
				earSubdir        = codeBase + TERM_SLASHCHAR + earDir;
			}

			// 資源の種類ごとに配備先ディレクトリを登録する
			ejbDirs.put(EJBJAR_TYPE, ejbSubdir);
			ejbDirs.put(CLIENTJAR_TYPE, ejbClientSubdir);
			ejbDirs.put(WAR_TYPE, warSubdir);
			ejbDirs.put(DEPLOY_RAR_TYPE, deployRarSubdir);
			ejbDirs.put(ACL_TYPE, aclSubdir);
			ejbDirs.put(JAVABEANS_TYPE, javaBeansSubdir);

			// This branch must stay in step with the same rootServer split in the two URL lists
			// below, so that every registered directory also gets its import URLs.
			if (rootServer) {
				ejbDirs.put(RAR_TYPE, rarSubdir);
				ejbDirs.put(RESOURCE_TYPE, resSubdir);
				ejbDirs.put(JDBCJAR_TYPE, jdbcSubdir);
				ejbDirs.put(MAIL_TYPE, mailSubdir);
				ejbDirs.put(URL_TYPE, urlSubdir);
			} else {
				ejbDirs.put(LIBJAR_TYPE, libJarSubdir);
				ejbDirs.put(EAR_TYPE, earSubdir);
			}

			// Every deployment directory is added twice, first with the configured HTTP host and
			// then as localhost. The root server ends with 11 + 11 = 22 URLs; any other server
			// ends with 8 + 8 = 16.
			Vector tmpImportDirVector = new Vector();

			tmpImportDirVector.add(generateHttpURL(ejbSubdir));
			tmpImportDirVector.add(generateHttpURL(ejbClientSubdir));
			tmpImportDirVector.add(generateHttpURL(warSubdir));
			tmpImportDirVector.add(generateHttpURL(deployRarSubdir));
			tmpImportDirVector.add(generateHttpURL(aclSubdir));
			tmpImportDirVector.add(generateHttpURL(javaBeansSubdir));

			if (rootServer) {
				tmpImportDirVector.add(generateHttpURL(rarSubdir));
				tmpImportDirVector.add(generateHttpURL(resSubdir));
				tmpImportDirVector.add(generateHttpURL(jdbcSubdir));
				tmpImportDirVector.add(generateHttpURL(mailSubdir));
				tmpImportDirVector.add(generateHttpURL(urlSubdir));
			} else {
				tmpImportDirVector.add(generateHttpURL(libJarSubdir));
				tmpImportDirVector.add(generateHttpURL(earSubdir));
			}

			tmpImportDirVector.add(generateLocalHostHttpURL(ejbSubdir));
			tmpImportDirVector.add(generateLocalHostHttpURL(ejbClientSubdir));
			tmpImportDirVector.add(generateLocalHostHttpURL(warSubdir));
			tmpImportDirVector.add(generateLocalHostHttpURL(deployRarSubdir));
			tmpImportDirVector.add(generateLocalHostHttpURL(aclSubdir));
			tmpImportDirVector.add(generateLocalHostHttpURL(javaBeansSubdir));

			if (rootServer) {
				tmpImportDirVector.add(generateLocalHostHttpURL(rarSubdir));
				tmpImportDirVector.add(generateLocalHostHttpURL(resSubdir));
				tmpImportDirVector.add(generateLocalHostHttpURL(jdbcSubdir));
				tmpImportDirVector.add(generateLocalHostHttpURL(mailSubdir));
				tmpImportDirVector.add(generateLocalHostHttpURL(urlSubdir));
			} else {
				tmpImportDirVector.add(generateLocalHostHttpURL(libJarSubdir));
				tmpImportDirVector.add(generateLocalHostHttpURL(earSubdir));
			}

			// The array is sized from the finished Vector, so adding a directory above needs no
			// change here.
			importDirURL = new URL[tmpImportDirVector.size()];
			tmpImportDirVector.toArray(importDirURL);

			// Protocol kind 1 exports under the name "JarService" in the deployment package. Every
			// other kind goes through DeployPortableRemoteObject.
			if (mProtocolKind == 1) {
				EJBPortableRemoteObject.exportObject(this, "JarService", "com.elbelio.software.ejb.server.deployment");
			} else {
				DeployPortableRemoteObject.exportObject(this);
			}

			// This table is created after the object has been exported, as the last step of the
			// constructor.
			displayNameTable = new HashMap();

		} catch (LocalDeploymentException le) {
			throw new EJBServerException(le);
		} catch (EJBServerException e) {
			throw e;
		} catch (Throwable e) {
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.JarServer.JarServer",
					"com/elbelio/software/ejb/server/JarServer.java", 610);
			throw ExceptionUtil.convertIlligalToEJBServer(e);
		}

	}
    public synchronized JarDescriptor importEJBJar(JarDescriptor aDescriptor)
        throws EJBServerException
    {
        // Protocol kind 2 traces the receipt and the reply of each remote call on the RMI call
        // logger. The matching "Send Reply" sits in finally so it is written even when the call
        // fails.
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            return importEJBJarInternal(aDescriptor);
      }catch(LocalDeploymentException e){
            throw new EJBServerException(e);
      } catch (Throwable anyError) {
          ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importEJBJar",
                  "com/elbelio/software/ejb/server/JarServer.java",
                  645 );

          throw ExceptionUtil.convertIlligalToEJBServer(anyError);
      } finally {
          if(mProtocolKind == 2) {
              mRMISvLogger.finer("Send Reply");
          }

      }
    }
    /**
     * Same as the one-argument form, but wrapped in the server-wide operation lock for
     * aCommandInfo.
     */
    public synchronized JarDescriptor importEJBJar(JarDescriptor aDescriptor,
                                                   CommandInfo aCommandInfo)
        throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            /*
             *  check whether operation(deploy, un-deploy, import,
             *  un-import, edit) performing in EJBServer.
             */
              LockManager.beginOperation(aCommandInfo);
             JarDescriptor result = importEJBJarInternal(aDescriptor);
              return result;
      } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
      } catch (EJBServerException e) {
          throw e;
      } catch (Throwable anyError) {
          ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importEJBJar",
                  "com/elbelio/software/ejb/server/JarServer.java",
                  688 );
          throw ExceptionUtil.convertIlligalToEJBServer(anyError);
      } finally {
           /*
             * release the lock of "every operation not performing
             * simultaneously",last of try block,whether successful or
             * failed, the lock should be release.
             */
          LockManager.finishOperation(aCommandInfo);
          if(mProtocolKind == 2) {
              mRMISvLogger.finer("Send Reply");
          }
      }
}


     /**
      * A null descriptor ID means a fresh import that is named by its jar file. A non-null ID
      * means a copy of an entry already in the display-name table. Start and success messages are
      * written only when there is no root jar service.
      */
     private JarDescriptor importEJBJarInternal(JarDescriptor aDescriptor)
         throws LocalDeploymentException, IOException,
                ArchiveException, SAXParseException
     {
         JarDescriptor result;
         String vName = null;
         String vCopyFileName = null;

         if(rootJarService == null) {
             if(aDescriptor.getID() == null){
                // import function
                 vName = URLDecoder.decode(Util.getFileName(aDescriptor.getJarURL()));
                 messageStartImporting(vName);
             }else{
                // file copy
                 vCopyFileName = getDisplayNameFromDNTable(aDescriptor.getID(), "ejb");
                 messageStartCopying(vCopyFileName, "EJB");
             }
         }

         result =
             importJar(aDescriptor, "ejb", DeploymentProperties.isLoadAnnotation());

         // Display names are recorded under the new ID in every case. Only the messages depend on
         // rootJarService.
         if (rootJarService == null) {
             if(vName != null){
                // import function
                 String vDisplayName = aDescriptor.getName();
                 addDisplayNameToDNTable(result.getID(), vDisplayName, "ejb");
                 messageSuccessImporting(vName);
             } else if(vCopyFileName != null) {
                 String vDesplayName = aDescriptor.getName();
                 addDisplayNameToDNTable(result.getID(),
                                         vDesplayName,
                                         "ejb");
                  messageSuccessCopying(vDesplayName, "EJB");
             }
         } else {
             String vDesplayName = aDescriptor.getName();
             addDisplayNameToDNTable(result.getID(),
                                      vDesplayName,
                                     "ejb");
         }
         return result;
     }
    /**
     * Takes no lock and writes no start or success messages. Unexpected errors become KDJE42115-E
     * rather than going through ExceptionUtil.
     */
    public synchronized JarDescriptor importEJBClientJar(JarDescriptor aDescriptor)
        throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
             JarDescriptor result = importJar(aDescriptor, "ejbclient");
             return result;
       } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
      } catch (Throwable anyError) {
          ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importEJBClientJar",
                  "com/elbelio/software/ejb/server/JarServer.java",
                  778 );

          if (ContainerMessageText.ERROR_ENABLED) {
              ContainerMessageText.error(
                      "KDJE42115-E",
                      "An unexpected exception occurred. Details = {0}",
                      new String[]{anyError.toString()});
          }

          ExceptionLog.putStackTraceLog(anyError);

          throw new EJBServerException("KDJE42115-E",
                  "An unexpected exception occurred. Details = {0}",
                  new String[]{anyError.toString()});
      } finally {
          if(mProtocolKind == 2) {
              mRMISvLogger.finer("Send Reply");
          }

      }
    }
    /**
     * Unlike the ejb and rar paths, a copy here changes an existing display-name entry instead of
     * adding one.
     */
    public synchronized JarDescriptor importDataSourceJar(JarDescriptor aDescriptor,
                                                          CommandInfo aCommandInfo)
        throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        JarDescriptor result = null;
        String vName = null;
        String vCopyFileName = null;
        try {
            LockManager.beginOperation(aCommandInfo);

            if(rootJarService == null) {
                if(aDescriptor.getID() == null){
                   // import function
                       vName = getJarFilesName(aDescriptor);
                       messageStartImporting(vName);
                   }else{
                   // copy file
                         vCopyFileName = getDisplayNameFromDNTable(aDescriptor.getID(), "jdbcjar");
                         messageStartCopying(vCopyFileName, "Data source");
                   }
            }
            result = importJar(aDescriptor, "jdbcjar");

            // These checks are not guarded by rootJarService, because vName and vCopyFileName are
            // only set when it is null.
            if(vName != null){
                String vDisplayName = aDescriptor.getName();
                addDisplayNameToDNTable(result.getID(),
                                         vDisplayName,
                                         "jdbcjar");
                messageSuccessImporting(vName);
            }else if(vCopyFileName != null){
                   String vDesplayName = aDescriptor.getName();
                    changeDisplayNameToDNTable(result.getID(),
                                             vDesplayName,
                                             "jdbcjar");
                    messageSuccessCopying(vDesplayName, "Data source");
            }
            return result;
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
      } catch (EJBServerException e) {
          throw e;
      } catch (Throwable anyError) {
            ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importDataSourceJar",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    853 );
            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
        }
        finally {
            LockManager.finishOperation(aCommandInfo);
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Check whether EJBServer supports J2EE feature.
     *
     * @exception LocalDeploymentException It doesn't support J2EE feature.
     */
    private void checkSupportedJ2eeFeature(JarDescriptor aDescriptor) throws
            LocalDeploymentException {
        try {
            String[] vOriginalNames = aDescriptor.getOriginalNames();
            // An empty name or URL list counts as an internal error, not as a user error.
            if ((vOriginalNames == null) || (vOriginalNames.length == 0))  {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            URL[] vJarUrls = aDescriptor.getJarURLs();
                      if ((vJarUrls == null) || (vJarUrls.length == 0))  {
                          throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
                      }

            // check whether JdbcDbpsv.jar or JdbcDbpsvEX.jar was specified.
            boolean vIsJar4Output= false;
            boolean vIsJarExtesionOutput= false;
            StringBuffer vOriglFileNames =new  StringBuffer();

            for (int vIndex = 0; vIndex < vOriginalNames.length; vIndex++) {
                String vJarName = vOriginalNames[vIndex];
                if (vJarName.equals("JdbcDbpsv.jar")) {
                    vIsJar4Output= true;
                }
                if (vJarName.equals("JdbcDbpsvEX.jar")) {
                    vIsJarExtesionOutput = true;
                }

                if(vOriglFileNames.length() ==0 ){
                    vOriglFileNames.append(vJarName);
                }else{
                    vOriglFileNames.append(", ").append(vJarName);
                }
            }
            // The mode checks below run only when the names are JdbcDbpsv.jar alone,
            // JdbcDbpsvEX.jar alone, or exactly these two together. Any other set of jars skips
            // straight to the interface scan.
            if(
                    (vOriginalNames.length ==1 && ((vIsJar4Output== true) || (vIsJarExtesionOutput == true))) ||
                    (vOriginalNames.length ==2 && (vIsJar4Output== true) && (vIsJarExtesionOutput == true))
                    ){
                // non-XA Resource                    
                if(  (XARESPERMISSION == false && (vIsJar4Output== false || vIsJarExtesionOutput == true)) ){
                    message_KDJE42103_E(
                            vOriglFileNames.toString(),
                            "To the basic mode, need to import only JdbcDbpsv.jar.");
                    
                // XA resource
                }else if ( XARESPERMISSION == true ) {
                    // With XA on, compatible mode must be enabled before the pair of jars is
                    // checked at all.
                    if( EJBServer.CM_COMPATIBLEMODE_ENABLED == false )
                    {
                        message_KDJE42246_E(aDescriptor.getName());
                    }
                    else if((vIsJar4Output== false || vIsJarExtesionOutput == false)) {
                        message_KDJE42103_E(
                                vOriglFileNames.toString(),
                                "To the standard or advanced mode, need to import both JdbcDbpsv.jar and JdbcDbpsvEX.jar only.");
                    }
                }
            }

            // Each jar URL's path is resolved under httpDocDir, so the URL is read as relative to
            // that directory. The result is turned back into a file URL for the class loader.
            URL[] vTargetClassPath = new URL[vJarUrls.length];
            // Set of jar entry names (class names)
            Collection vTargetClassNames = new ArrayList();
            for (int i = 0; i < vJarUrls.length; i++) {
                JarFile vJarFile = null;
                File myFileObj = new File(httpDocDir, vJarUrls[i].getFile());
                
                URL myEncodedURL = myFileObj.toURI().toURL();

                vTargetClassPath[i] = myEncodedURL;
                try {
                    vJarFile = new JarFile(myFileObj);

                    // Collect the class names of the jar entries.
                    Enumeration vEofJarEntries = vJarFile.entries();
                    while(vEofJarEntries.hasMoreElements()){
                        JarEntry vJarEntry = (JarEntry)vEofJarEntries.nextElement();
                        String vJarEntryName = vJarEntry.getName();

                        if(vJarEntryName.endsWith(".class")) {

                            // An entry name becomes a class name by cutting off ".class" and
                            // turning '/' into '.'. For example, "com/x/Driver.class" becomes
                            // "com.x.Driver".
                            String vClassName = vJarEntryName.substring(0, vJarEntryName.lastIndexOf('.'));
                            vClassName = vClassName.replace('/', '.');
                           vTargetClassNames.add(vClassName);
                        }
                    }
                } finally {
                    if(vJarFile != null){
                        vJarFile.close();
                    }
                }
            }

            DescriptorClassLoader vLoader = new DescriptorClassLoader(vTargetClassPath);
            Class vDriverClass;
            Class vDataSourceClass;
            vDriverClass = Class.forName("java.sql.Driver");

            vDataSourceClass = Class.forName("javax.sql.XADataSource");

            boolean vIsDst = false;
            boolean vIsExtension = false;

            try {
                Iterator vIter = vTargetClassNames.iterator();
                String vClassName;
                Class vClass;

                while(vIter.hasNext()){
                    vClassName = (String)vIter.next();
                    // Every collected class is loaded, not just the driver candidates. Any class
                    // that fails to load or link lands in the Throwable handler and becomes
                    // KDJE42115-E.
                    vClass = vLoader.loadClass(vClassName);
                    if (vDriverClass.isAssignableFrom(vClass)) {
                        // It implements java.sql.Driver.
                        vIsDst = true;
                    }
                    if (vDataSourceClass.isAssignableFrom(vClass)) {
                        // It implements javax.sql.XADataSource.
                        vIsExtension = true;
                    }
                }
            } finally {
                // clearURLs runs even when a class fails to load, so the loader lets go of its jar
                // URLs on every path out of the scan.
                if ( vLoader != null ) {
                    vLoader.clearURLs();
                    vLoader = null;
                }
            }

            // With XA off, at least one class must implement java.sql.Driver. With XA on, at least
            // one must implement javax.sql.XADataSource instead.
            if ( XARESPERMISSION == false && ( vIsDst == false  ) ){
                message_KDJE42103_E(
                        vOriglFileNames.toString(),
                        "To the basic mode, need to import JDBC driver that implements the java.sql.Driver interface.");
            }else if (XARESPERMISSION == true &&
                     (vIsExtension == false ) ){
                message_KDJE42103_E(
                        vOriglFileNames.toString(),
                        "To the standard or advanced mode, need to import JDBC driver that implements the javax.sql.XADataSource interface.");
            }
        } catch (LocalDeploymentException vEx) {
            throw vEx;

        } catch (Throwable anyError) {
            ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.checkSupportedJ2eeFeature",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    997 );
            ExceptionLog.putStackTraceLog(anyError);

            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{anyError.toString()});
            }

            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{anyError.toString()});
        }
    }


    /**
     * Same flow as the ejb import, under the operation lock, with the "rar" type.
     */
    public synchronized JarDescriptor importRarJar(JarDescriptor aDescriptor,
                                                   CommandInfo aCommandInfo)
        throws EJBServerException
    {
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Receive Request");
            }

            JarDescriptor result = null;
            String vName = null;
            String vCopyFileName =null;

        try {
              LockManager.beginOperation(aCommandInfo);

              if(rootJarService == null) {
                if(aDescriptor.getID() == null){
                  // import function
                      vName = URLDecoder.decode(Util.getFileName(aDescriptor.getJarURL()));
                      messageStartImporting(vName);
                }else{
                  // file copy
                    vCopyFileName = getDisplayNameFromDNTable(aDescriptor.getID(), "rar");
                      messageStartCopying(vCopyFileName, "RAR");
              }
            }

             // import function
             result = importJar(aDescriptor, "rar");

            if(rootJarService == null) {
                if(vName != null){
                     // import function
                    String vDisplayName = aDescriptor.getName();
                    addDisplayNameToDNTable(result.getID(),
                                         vDisplayName,
                                         "rar");
                    messageSuccessImporting(vName);
                }else if(vCopyFileName != null){
                     String vDesplayName = aDescriptor.getName();
                     addDisplayNameToDNTable(result.getID(),
                                             vDesplayName,
                                             "rar");
                     messageSuccessCopying(vDesplayName, "RAR");
                }
            }

            return result;
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        }   catch (EJBServerException e) {
            throw e;
        }catch (Throwable anyError) {
            ExceptionLog.putCatchTrace("Throwable", anyError,
                        "com.elbelio.software.ejb.server.JarServer.importRarJar",
                        "com/elbelio/software/ejb/server/JarServer.java",
                        1074 );

            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
        } finally {
            LockManager.finishOperation(aCommandInfo);
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
          }
    }
    /**
     * Takes no operation lock; the form that takes a CommandInfo adds one.
     */
    public synchronized JarDescriptor deployRarJar(JarDescriptor aDescriptor)
            throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try{
             JarDescriptor result = deployRarJarInternal(aDescriptor);
                  return result;

        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        } catch (Throwable anyError) {
             ExceptionLog.putCatchTrace("Throwable", anyError,"com.elbelio.software.ejb.server.JarServer.deployRarJar",
                     "com/elbelio/software/ejb/server/JarServer.java",
                     1116);

            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
        }
        finally {
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

}
       public synchronized JarDescriptor deployRarJar(JarDescriptor aDescriptor,
                                                   CommandInfo aCommandInfo)
            throws EJBServerException
       {
           JarDescriptor result;

           if(mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
            }

        try {
                  /*
            *  check the operation(deploy, un-deploy, import,
             *  unimport, or edut) performing in the server, if
             *  jar, deployment is not performing, only that
             *  operation is performed, the lock of "every operation
             *  not performing simultaneously" will be acquired.
            */
            LockManager.beginOperation(aCommandInfo);
             result = deployRarJarInternal(aDescriptor);

             return result;
        }  catch (LocalDeploymentException e) {
              throw new EJBServerException(e);
          } catch (EJBServerException e) {
              throw e;
        } catch (Throwable anyError) {
             ExceptionLog.putCatchTrace("throwable", anyError,"com.elbelio.software.ejb.server.JarServer.deployRarJar",
                     "com/elbelio/software/ejb/server/JarServer.java",
                     1166);

            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
          } finally {
            /*
             * release the lock of "every operation not performing
             * simultaneously",last of try block,whether successful or
             * failed, the lock should be release.
            */
              LockManager.finishOperation(aCommandInfo);
              if(mProtocolKind == 2) {
                  mRMISvLogger.finer("Send Reply");
              }
          }
    }
    /**
     * With no root service, the name is recorded under the descriptor's own ID as "deployrar".
     * Otherwise it is recorded under the result's ID as "rar".
     */
    private synchronized JarDescriptor deployRarJarInternal(JarDescriptor aDescriptor)
         throws LocalDeploymentException
    {
        JarDescriptor result;
        String vName = null;

        if(rootJarService == null) {
            vName = aDescriptor.getName();
            // These informational messages are gated on ERROR_ENABLED and sent through error(),
            // the same as real errors.
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42182-I",
                        "The J2EE resource adapter will now be deployed. (display name = {0})",
                        new String[]{vName});
            }
        }

        result = importJar(aDescriptor, "deployrar");

        if(rootJarService == null) {
            addDisplayNameToDNTable(aDescriptor.getID(), vName, "deployrar");
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42183-I",
                        "The J2EE resource adapter was deployed successfully. (display name = {0})",
                        new String[]{vName});
            }

        } else {
            String vDesplayName = aDescriptor.getName();
            addDisplayNameToDNTable(result.getID(), vDesplayName, "rar");
        }

        return result;
    }

    private JarDescriptor deployRar(JarDescriptor jarDescriptor)
        throws LocalDeploymentException
    {
	RarJar rarJar = null;
	boolean deployFlag = false, startFlag = false, errorFlag = false;
	Vector nativeLibExtractFiles, nativeLibNames;
	Vector rarJars = null, extractFiles = null;
	URL[] deployedJarURLs, fileURLs;
        FileInfoProperties fileinfoProp = null;
	RarProperties rarProp;

	String jarID = jarDescriptor.getID();

	URL sourceURL = jarDescriptor.getJarURL();

	File rarJarsDir = getLocalPath(rarjarsSubdir, false);
	File nativeLibsDir = getLocalPath(nativelibsSubdir, false);
	File deployDir = new File(getLocalPath(deployRarSubdir, false), jarID);
	File fileinfoFile = new File(deployDir, "fileinfo.properties");
	File rarXmlFile = new File(deployDir, "ra.xml");
	String fileName = null;
	String extractPathStr = jarDescriptor.getExtractPath();
	File extractPath = null;

	try {
	    Vector nativeLibs;
	    fileinfoProp = new FileInfoProperties(fileinfoFile);
	    File unionLibFile;

	    if(extractPathStr == null) {
		fileName = Util.getFileName(sourceURL);

		unionLibFile = new File(deployDir, fileName);
	    } else {
		fileName = jarID;

		extractPath = new File(extractPathStr);

		unionLibFile = extractPath;
	    }
	    rarJar = new RarJar(unionLibFile);
	    ConnectorDescriptor conh = ConnectorArchivist.openRaXml(jarID, rarXmlFile, jarDescriptor.getScramblerClassName());
	    nativeLibs = rarJar.getNativeLibs();
	    // Native libraries are refused when a root jar service is present; only a server without
	    // one extracts them into the shared native libs directory.
	    if((rootJarService != null) && (nativeLibs.size() > 0)) {
		Object args[] = {
		    conh.getName(),
		    container.getDisplayName(),
		    "\"The native library file.\""
		};
		if (MessageLogger.isErrorEnabled()) {
		    MessageLogger.logrb(1L, "KDJE42337-E", args);
		}
		String msg = MessageLogger.formatrb("KDJE42337-E", args);
		throw new LocalDeploymentException("KDJE42337-E", msg);
	    }
	    nativeLibExtractFiles = new Vector(nativeLibs.size());
	    nativeLibNames = new Vector(nativeLibs.size());
	    String nativeLib;
	    for(Iterator iter = nativeLibs.iterator(); iter.hasNext(); ) {
		nativeLib = (String)iter.next();

		int lastSlash = nativeLib.lastIndexOf('/');
		if(lastSlash != -1) {
		    nativeLib = nativeLib.substring(lastSlash + 1);
		}
		File nativeLibFile = new File(nativeLibsDir, nativeLib);
		// An existing file of the same name is passed to message_KDJE42010_E before extraction,
		// because another archive's native library would otherwise be overwritten by the stream
		// opened below.
		if(nativeLibFile.isFile()) {
		    message_KDJE42010_E(nativeLib, jarDescriptor);
		}
		nativeLibNames.add(nativeLib);
		nativeLibExtractFiles.add(nativeLibFile);
	    }

	    if(nativeLibNames.size() > 0) {
		// File names are written to fileinfo.properties before any byte is copied, keyed by
		// fileName, so the record also lists files whose copy later fails.
		fileinfoProp.setNativeLibs(fileName, nativeLibNames);
	    }

	    // This loop relies on nativeLibExtractFiles being filled in the same order as nativeLibs,
	    // so index i pairs each entry with its target file.
	    for(int i = 0; i < nativeLibs.size(); i++) {
		nativeLib = (String)nativeLibs.get(i);
		File unzippedFile = (File)nativeLibExtractFiles.get(i);

		InputStream is = null;
		OutputStream os = null;
		try {
		    is = rarJar.getInputStream(new JarEntry(nativeLib));
                    try {
                        os = new FileOutputStream(unzippedFile);
                    } catch (FileNotFoundException fne) {
                        message_KDJE42100_E(unzippedFile);
                    }
		    FileUtil.copy(is, os);
		} finally {
		    if (is != null) {
			is.close();
		    }
		    if (os != null) {
			os.close();
		    }
		}
		// The extracted library is marked executable so the platform loader can map it.
		FileUtil.setExecuteEnabled(unzippedFile.getAbsolutePath(), true);
	    }
 
	    {
		String scramblerClassName = fileinfoProp.getScramblerClassName();
		jarDescriptor.setScramblerClassName(scramblerClassName);
	    }

	    if(conh.isJ2CA10()) {
		if(!rarJar.isExistCfiJar()) {
		    message_KDJE42057_E(jarDescriptor);
		}
	    }

	    rarJars = rarJar.getJars();
	    extractFiles = new Vector(rarJars.size());
	    for(int i = 0; i < rarJars.size(); i++) {
		File extractFile = null;
		// pick a jar file name that is not yet used in the rar jars directory
		do {
		    // Names come from getUniqueId and are retried until no file of that name exists, so
		    // two archives holding inner jars with the same name never collide in the shared rar
		    // jars directory.
		    String extractFileName = getUniqueId() + ".jar";
		    extractFile = new File(rarJarsDir, extractFileName);
		} while(extractFile.isFile());
		extractFiles.add(extractFile.getName());
	    }

	    // An archive with no inner jars leaves fileinfo.properties without a rar jars entry, and
	    // the URL arrays below are empty.
	    if(rarJars.size() > 0) {
		fileinfoProp.setRarJars(fileName, extractFiles);
	    }

	    deployedJarURLs = new URL[rarJars.size()];
	    fileURLs = new URL[rarJars.size()];

	    // extractFiles and rarJars share their index: the i-th inner jar is copied to the i-th
	    // generated name, and both URL arrays are filled at the same position.
	    for(int i = 0; i < rarJars.size(); i++) {
		String jarEntryName = (String)rarJars.get(i);
		String extractFile = (String)extractFiles.get(i);

		File unzippedFile = new File(rarJarsDir, extractFile);
		InputStream is = null;
		OutputStream os = null;
		try {
		    is = rarJar.getInputStream(new JarEntry(jarEntryName));
                    try {
                        os = new FileOutputStream(unzippedFile);
                    } catch (FileNotFoundException fne) {
                        message_KDJE42100_E(unzippedFile);
                    }
		    FileUtil.copy(is, os);
		} finally {
		    if (is != null) {
			is.close();
		    }
		    if (os != null) {
			os.close();
		    }
		}
		// Two URLs are kept per jar: the import URL goes into the descriptor, and the local file
		// URL is used only to load classes for the check below.
		deployedJarURLs[i] = generateImportURL(rarjarsSubdir, unzippedFile);
		fileURLs[i] = unzippedFile.toURI().toURL();
	    }
	    jarDescriptor.setDeployedJarURLs(deployedJarURLs);
 
	    if(rootJarService != null) {
		// The check loads the managed connection factory class from the extracted jars and rejects
		// adapters marked NotDeployInApplication; a class that cannot be found is reported as a
		// descriptor error, not an unexpected exception.
		if(!conh.isJ2CA15()) {
		    String mcfCName = conh.getManagedConnectionFactoryImpl();
		    DescriptorClassLoader dcl = null;
		    try {
			dcl = new DescriptorClassLoader(fileURLs);
			Class mcfC = dcl.loadClass(mcfCName);
			if(NotDeployInApplication.class.isAssignableFrom(mcfC)) {
			    Object args[] = {conh.getName(), 
					     container.getDisplayName(), 
					     "\"The resource adapter is not supported.\""
			    };
			    if (MessageLogger.isErrorEnabled()) {
				MessageLogger.logrb(1L, "KDJE42337-E", args);
			    }
			    String msg = MessageLogger.formatrb("KDJE42337-E", args);
			    throw new LocalDeploymentException("KDJE42337-E", msg);
			}
		    } catch(ClassNotFoundException e) {
			Object[] args = {
			    conh.getName(), 
			    "managedconnectionfactory-class",
			    mcfCName
			};
			if (MessageLogger.isErrorEnabled()) {
			    MessageLogger.logrb(1L, "KDJE42345-E", args);
			}
			String msg = MessageLogger.formatrb("KDJE42345-E", args);
			throw new LocalDeploymentException("KDJE42345-E", msg);
		    } finally {
			// clearURLs runs in every path so the temporary loader drops its references to the
			// extracted jars.
			if(dcl != null) {
			    dcl.clearURLs();
			}
		    }
		}
	    }

	    // With a root jar service the adapter is only extracted here and never deployed; without
	    // one a missing rar.properties means deploy without start, and its presence means the
	    // stored state decides.
	    if(rootJarService != null) {

	    } else if(!rarJar.isRarProperties()) {
		((EJBServer)ejbService).deployConnector(jarDescriptor);
		if(ResourceAdapterTypeChecker.isClusterPoolMember(conh)) {
		    // For a cluster pool member the pool state is set to running right after deploy, even
		    // though the connector itself has not been started.
		    rarProp = new RarProperties(deployDir);
		    rarProp.setConnectionPoolState("running");
		}
		deployFlag = true;

	    } else {
		File file = new File(deployDir, "rar.properties");
		InputStream is = null;
		OutputStream os = null;
		try {
		    is = rarJar.getInputStream(new JarEntry("rar.properties"));
                    try {
                        os = new FileOutputStream(file);
                    } catch (FileNotFoundException fne) {
                        message_KDJE42100_E(file);
                    }
		    FileUtil.copy(is, os);
		} finally {
		    if (is != null) {
			is.close();
		    }
		    if (os != null) {
			os.close();
		    }
		}

		// State 1 deploys only; state 2 deploys and starts; any other value leaves the adapter
		// undeployed without raising an error.
		int rarState = getRarStateInternal(jarID);
		if(rarState == 1) {
		    ((EJBServer)ejbService).deployConnector(jarDescriptor);
		    deployFlag = true;

		} else if(rarState == 2) {
		    ((EJBServer)ejbService).deployConnector(jarDescriptor);
		    deployFlag = true;
		    try {
			((EJBServer)ejbService).startConnector(jarDescriptor);
			startFlag = true;

		    } catch(LocalDeploymentException lde) {
			jarDescriptor.setException(new AutoStartException(lde));

		    } catch(Throwable th) {
			LocalDeploymentException lde = ExceptionUtil.convertIlligalToLocalDeployment(th);
			jarDescriptor.setException(new AutoStartException(lde));
		    }
		}
	    }
	} catch(LocalDeploymentException e) {
	    errorFlag = true;
	    throw e;

	} catch(Exception e) {
	    errorFlag = true;
            ExceptionLog.putCatchTrace("Exception", e,
                                       "com.elbelio.software.ejb.server.JarServer.deployRar",
                                       "com/elbelio/software/ejb/server/JarServer.java", 1527);
	    ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                String[] args = {e.toString()};
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", args);
            }             
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {e.toString()});

	} finally {
	    if(rarJar != null) {
		// The archive is released before rollback, in every path, so its file handle is not held
		// while the connector is undeployed.
		rarJar.release();
	    }
	    // roll back what was already deployed or started
	    if(errorFlag) {
		// Only the furthest step reached is undone: a started adapter is passed to
		// stopRarJarInternal, a deployed one is undeployed, and extracted files stay on disk.
		if(startFlag) {
		    stopRarJarInternal(jarID);
		} else if(deployFlag) {
		    ((EJBServer)ejbService).undeployConnector(getDeployedRarJarInternal(jarID));
		}
	    }
	}
	return jarDescriptor;
    }

    /**
     * Starts a deployed resource adapter by id under the LockManager operation for cmdInfo; a
     * server with a root jar service never does this.
     */
    public synchronized void startRarJar(String id, CommandInfo cmdInfo)
        throws EJBServerException
    {
	if(mProtocolKind == 2)
	    mRMISvLogger.finer("Receive Request");
	try {
            Timekeeper timer = null;
            if (PROFILING)
                  timer = new Timekeeper("JarServer", "startRarJar ");
            if (PROFILING)
                  timer.start();
	    try {

		LockManager.beginOperation(cmdInfo);

		if(rootJarService != null) {
		    throw ExceptionUtil.getEJBServerExceptionByInternalError();
		}

		String dispName = getDisplayNameFromDNTable(id, "deployrar");
                if (ContainerMessageText.ERROR_ENABLED) {
                    String[] args = {
                        dispName,
                        "J2EE resource adapter"
                    };
		    ContainerMessageText.error("KDJE42186-I",
                                               "The J2EE resource adapter will now start. (display name = {0})",
                                               args);
                }

		int rarState = getRarStateInternal(id);
		// A state of -1 is taken to mean the id is not a deployed adapter, and it is reported as
		// KDJE42307-E with the display name.
		if(rarState == -1) {
		    LocalDeploymentException lde = 
			new LocalDeploymentException("KDJE42307-E",
					MessageLogger.formatrb("KDJE42307-E"),
					new Serializable[] {dispName});
                    ExceptionLog.putStackTraceLog(lde);
                    ContainerMessageText.error(lde.getID(), lde.getArguments());
		    throw lde;
		}

		File deployDir = new File(this.httpDocDir, this.deployRarSubdir);

		File rarDir = new File(deployDir, id);
		File rarXmlFile = new File(rarDir, "ra.xml");

		FileInfoProperties fileinfoProp = new FileInfoProperties(rarDir);
		String scramblerClassName = fileinfoProp.getScramblerClassName();

		ConnectorDescriptor conh = ConnectorArchivist.openRaXml("", rarXmlFile, scramblerClassName);
		// For a cluster pool member the connection pool must also be known to ResourcePoolManager;
		// a pool state of -1 fails the start the same way as an unknown adapter.
		if(ResourceAdapterTypeChecker.isClusterPoolMember(conh)) {
		    ResourceSpec resourceSpec = new ResourceSpec(dispName, 3);
		    int state = ResourcePoolManager.getResourcePoolManager().getConnectionPoolState(this, id, resourceSpec);
		    if(state == -1) {
		    	LocalDeploymentException lde = 
			    new LocalDeploymentException("KDJE42307-E",
					    MessageLogger.formatrb("KDJE42307-E"),
					    new Serializable[] {dispName});
			throw lde;
		    }
		}

		// The state is read again after the pool check, and starting an adapter already in state 2
		// is refused instead of started twice.
		rarState = getRarStateInternal(id);
		if(rarState == 2) {
		    JarDescriptor jarDescriptor = getDeployedRarJarInternal(id);
		    dispName = getDisplayNameFromJarDesc(jarDescriptor, 7);
		    if (ContainerMaintenanceText.ERROR_ENABLED) {
			String[] args = {dispName};
			ContainerMaintenanceText.error("KDJE22126-E", "The resource adapter \"{0}\" is the start state.", args);
		    }
		    throw ExceptionUtil.getEJBServerExceptionByInternalError();
		}

		((EJBServer)ejbService).startConnector(getDeployedRarJarInternal(id));

                if (ContainerMessageText.ERROR_ENABLED) {
                    String[] args1 = {dispName,
                                      "J2EE resource adapter"};
                    ContainerMessageText.error("KDJE42187-I",
                                               "The J2EE resource adapter started successfully. (display name = {0})",
                                               args1);
                }

	    } catch(LocalDeploymentException e) {
			// LocalDeploymentException is wrapped and EJBServerException passes through unchanged,
			// so only truly unexpected throwables are traced and converted.
			throw new EJBServerException(e);

	    } catch(EJBServerException e) {
			throw e;

		} catch(Throwable th) {
                ExceptionLog.putCatchTrace("Throwable", th,
                                           "com.elbelio.software.ejb.server.JarServer.startRarJar",
                                           "com/elbelio/software/ejb/server/JarServer.java", 1679);
				throw ExceptionUtil.convertIlligalToEJBServer(th);

	    } finally {
		// finishOperation runs on every path so a failed start never leaves the operation begun by
		// beginOperation open.
		LockManager.finishOperation(cmdInfo);
	    }
            // timer.finish is skipped when an exception escapes, so a failed start is not
            // profiled.
            if (PROFILING)
                  timer.finish();
	} finally {
		if(mProtocolKind == 2)
		    mRMISvLogger.finer("Send Reply");
	}
    }

    /**
     * Starts a JavaBeans resource; a resource already in state 2 is refused, and the display name
     * is looked up first so every message can name it.
     */
    public synchronized void startJavaBeansResource(String id, CommandInfo cmdInfo)
	throws EJBServerException
    {
	try {
	    String dispName = null;
	    LockManager.beginOperation(cmdInfo);
	    if(rootJarService != null) {
		throw ExceptionUtil.getEJBServerExceptionByInternalError();
	    }

	    dispName = getDisplayNameFromDNTable(id, "javabeans");
            if (ContainerMessageText.ERROR_ENABLED) {
		String[] args = {dispName};
                MessageLogger.logrb(1L, "KDJE42313-I", args);
            }
	    int state = getJavaBeansResourceStateInternal(id);
	    if(state == 2) {
		if(ContainerMaintenanceText.ERROR_ENABLED) {
		    String[] args = {dispName};
		    ErrorLogger.logrb(1L, "KDJE22187-E", args);
		}	
		throw ExceptionUtil.getEJBServerExceptionByInternalError();
	    }

	    ((EJBServer)ejbService).startJavaBeans(getJarDescriptor(id, "javabeans"));
            if (ContainerMessageText.ERROR_ENABLED) {
		String[] args = {dispName};
                MessageLogger.logrb(1L, "KDJE42314-I", args);
            }
	} catch(LocalDeploymentException e) {
	    throw new EJBServerException(e);

	} catch(EJBServerException e) {
	    throw e;

	} catch(Throwable th) {
	    ExceptionLog.putCatchTrace("Throwable", th, 
	    		"com.elbelio.software.ejb.server.JarServer.startJavaBeansResource",
			"com/elbelio/software/ejb/server/JarServer.java", 1750);
	    throw ExceptionUtil.convertIlligalToEJBServer(th);
	} finally {
	    LockManager.finishOperation(cmdInfo);
	}
    }


    public synchronized JarDescriptor importLibJar(JarDescriptor libJarDescriptor, CommandInfo cmdInfo)
	throws EJBServerException
    {
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        JarDescriptor libJarDesc = null;
        try {
            LockManager.beginOperation(cmdInfo);
            libJarDesc = importLibJarInternal(libJarDescriptor);
            return libJarDesc;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace("Throwable", th,
                    "com.elbelio.software.ejb.server.JarServer.importLibJar",
                    "com/elbelio/software/ejb/server/JarServer.java", 1794);
            throw ExceptionUtil.convertIlligalToEJBServer(th);	    
        } finally {
            LockManager.finishOperation(cmdInfo);
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    private synchronized JarDescriptor importLibJarInternal(JarDescriptor libJarDescriptor)
        throws LocalDeploymentException
    {

        boolean newDeploy = false;

        URL jarURL = libJarDescriptor.getJarURL();
        if (jarURL == null) {
	    throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
	}

	String origName = Util.getFileName(jarURL);
	origName = URLDecoder.decode(origName);

	// A descriptor without an original name is a first import; only then is the start message
	// logged and the display name recorded after importJar returns.
	if (libJarDescriptor.getOriginalName() == null) {
            messageStartImporting(origName);
	    newDeploy = true;
	}
	// The name is checked only after URL decoding, so an encoded name is judged by its decoded
	// form.
	if (!origName.endsWith(".jar")) {
	    message_KDJE42068_E(origName);
	}	

        libJarDescriptor = importJar(libJarDescriptor, "libjar");

        if (newDeploy) {
	    String jarID = libJarDescriptor.getID();
	    addDisplayNameToDNTable(jarID, origName, "libjar");
            messageSuccessImporting(origName);
	}

        return libJarDescriptor;
    }

    public synchronized JarDescriptor importJavaBeansResource(JarDescriptor descriptor, CommandInfo cmdInfo)
	throws EJBServerException
    {
	String origName = null;
	JarDescriptor desc = null;

	try {
	    LockManager.beginOperation(cmdInfo);

	    if(rootJarService != null) {
		throw ExceptionUtil.getEJBServerExceptionByInternalError();
	    }

	    // A descriptor without an id is a new import; its name is kept so the display name table
	    // entry is added only after the import and bean initialization succeed.
	    if (descriptor.getID() == null) {
		origName = descriptor.getName();
                if (ContainerMessageText.ERROR_ENABLED) {
                    MessageLogger.logrb(1L, "KDJE42330-I", new String[] {origName});
		}
	    }

	    desc = importJar(descriptor, "javabeans");
	    ((EJBServer)ejbService).getJavaBeansContainer().initializeJavaBeans(desc);

	    if (origName != null) {
		addDisplayNameToDNTable(desc.getID(), origName, "javabeans");
                if (ContainerMessageText.ERROR_ENABLED) {
                    MessageLogger.logrb(1L, "KDJE42331-I", new String[] {origName});
                }
	    }
					
	} catch(LocalDeploymentException e) {
	    throw new EJBServerException(e);

	} catch(EJBServerException e) {
	    throw e;

	} catch(Throwable th) {
	    ExceptionLog.putCatchTrace("Throwable", th, 
	    		"com.elbelio.software.ejb.server.JarServer.importJavaBeansResource",
			"com/elbelio/software/ejb/server/JarServer.java", 1910);
	    throw ExceptionUtil.convertIlligalToEJBServer(th);
	} finally {
	    LockManager.finishOperation(cmdInfo);
	}

	return desc;
    }

    public synchronized JarDescriptor importEJBJarCfgs(JarDescriptor descriptor, CommandInfo cmdInfo)
        throws EJBServerException
    {
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

	try {
	    LockManager.beginOperation(cmdInfo);
	    return importEJBJarCfgsInternal(descriptor);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,
                    "com.elbelio.software.ejb.server.JarServer.importEJBJarCfgs",
                    "com/elbelio/software/ejb/server/JarServer.java", 1956);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
	    LockManager.finishOperation(cmdInfo);
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized JarDescriptor importEJBJarCfgsInternal(JarDescriptor descriptor)
        throws LocalDeploymentException
    {
	String origName = null, jarID = null;
	JarDescriptor jarDescriptor = null;

	jarID = descriptor.getID();

        // Display names live only on a server without a root jar service, so the table is read
        // before and renamed after the import only there.
        if (rootJarService == null) {
            origName = getDisplayNameFromDNTable(jarID, "ejb");
            messageStartPropertiesChanging(origName, "EJB");
        }

	jarDescriptor = importCfgsInternal(descriptor, "ejb");

        if (rootJarService == null) {
	    String newName = descriptor.getName();
	    changeDisplayNameToDNTable(jarDescriptor.getID(), newName, "ejb");
            messageSuccessPropertiesChanging(newName, "EJB");
        }
		
	return jarDescriptor;
    }

    /**
     * Unlike the other entry points this method takes no LockManager operation and no cmdInfo, and
     * it has no separate EJBServerException handler, so any throwable other than
     * LocalDeploymentException becomes KDJE42115-E.
     */
    public synchronized JarDescriptor importEJBClientJarCfgs(JarDescriptor descriptor)
        throws EJBServerException
    {
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        JarDescriptor desc = null;
        try {
            desc = importCfgsInternal(descriptor, "ejbclient");
            return desc;

        } catch (LocalDeploymentException e) {
	    throw new EJBServerException(e);

	} catch (Throwable th) {
	    ExceptionLog.putCatchTrace("Throwable", th,
				       "com.elbelio.software.ejb.server.JarServer.importEJBClientJarCfgs",
				       "com/elbelio/software/ejb/server/JarServer.java", 2020);
            if (ContainerMessageText.ERROR_ENABLED) {
                String args[] = {th.toString()};
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", args);
            }
            ExceptionLog.putStackTraceLog(th);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
        } finally {
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * This operation imports a data source configuration.
     * @param jarDesc the jar description.
     * @param cmdInfo command info
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing the
     * data source configuration fails.
     */
    public synchronized JarDescriptor importDataSourceJarCfgs(
        JarDescriptor jarDesc, CommandInfo cmdInfo)
        throws EJBServerException {
	// RMI request and reply tracing is done only when the protocol kind is 2.
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;
	try {
	    // beginOperation is inside the try, so finishOperation in finally also runs when
	    // beginOperation itself throws.
	    LockManager.beginOperation(cmdInfo);

            URL oldCfgURL = jarDesc.getOldCfgURL();
            // The old config URL is required here; a null getOldCfgURL() fails with a
            // NullPointerException that the Throwable catch converts.
            File oldResourceFile = new File(httpDocDir+oldCfgURL.getFile());
            File oldResourceInfoFile = new File(oldResourceFile.getParentFile(), "fileinfo.properties");
            // The scrambler class is taken from the fileinfo.properties beside the old config, so
            // the old file is read with the settings it was written with.
            String scramblerClassName = getOldScramblerClassName(oldResourceInfoFile);
            ResourceDescriptor oldResourceDesc = new ResourceDescriptor(oldResourceFile, scramblerClassName);

        // Messages and the display name table are updated only when there is no root JarService.
        if (rootJarService == null) {
            // Show message.
            messageStartPropertiesChanging(
                getDisplayNameFromDNTable(jarDesc.getID(), "jdbcjar"), "Data source");
        }

        // The stored descriptor, not the caller's, is checked for supported features, after its
        // name is switched from display name to file name.
        JarDescriptor oldJarDesc =
            getJarDescriptor(jarDesc.getID(), "jdbcjar");

        // Change name. (from display name to file name)
        oldJarDesc.setName(
            getDisplayNameFromDNTable(
                oldJarDesc.getID(),
                "jdbcjar")
            );
        checkSupportedJ2eeFeature(oldJarDesc);

        // Import (Save).
	    result =
            importCfgsInternal(jarDesc, "jdbcjar");

        ((EJBServer)ejbService).deployResource(result);
        ((EJBServer)ejbService).startResource(result);

        // The new descriptor re-reads the same file path as the old one but with the scrambler
        // class of the imported result, so it sees the contents written by importCfgsInternal.
        ResourceDescriptor newResourceDesc = new ResourceDescriptor(oldResourceFile, result.getScramblerClassName());
        // Only a changed display name alters the resource name prefix; when it is unchanged the
        // counts and pool entries already match and nothing is moved.
        if (!oldResourceDesc.getDisplayName().equals(newResourceDesc.getDisplayName())) {
            copyResourceInfo(newResourceDesc, oldResourceDesc);
            // Pools are keyed by the old name prefix, so entries under the old display name are
            // removed once their counts have been carried over.
            removeConnectionEventListener(oldResourceDesc);
        }

        // The display name table is changed only after deploy and start succeed, so a failed
        // import leaves the old name recorded.
        if (rootJarService == null) {
            // Show message.
            String name = jarDesc.getName();
            changeDisplayNameToDNTable(
                result.getID(),
                name,
                "jdbcjar");
            messageSuccessPropertiesChanging(name, "Data source");
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    // EJBServerException is rethrown unchanged so it is not wrapped a second time by the
	    // Throwable catch.
	    throw ex;
	} catch (SAXException ex) {
		if (ContainerMessageText.ERROR_ENABLED)
			ContainerMessageText.error("KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] { ex.toString() });
		// The stack trace is logged before the SAX failure is rethrown as KDJE42128-E, which keeps
		// only ex.toString().
		ExceptionLog.putStackTraceLog(ex);
		throw new EJBServerException("KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { ex.toString() });
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importDataSourceJarCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2128);
	    // Any other failure, including errors, is logged with its location and converted, so
	    // callers only ever see EJBServerException.
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    // The lock is released before the reply is traced, on success and on every exception
    	    // path.
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importDataSourceJarCfgs()

    /**
     * This operation imports a mail configuration.
     * @param jarDesc the jar description.
     * @param cmdInfo command info
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing
     * the mail configuration fails.
     */
    public synchronized JarDescriptor importMailCfgs(
	JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;

	try {
	    LockManager.beginOperation(cmdInfo);

            // Unlike the data source import, the old config is optional here: a null URL means a
            // new or copied mail configuration, and every later step on the old descriptor is
            // skipped.
            File oldResourceFile = null;
            File oldResourceInfoFile = null;
            ResourceDescriptor oldResourceDesc = null;
            URL oldCfgURL = jarDesc.getOldCfgURL();
            String ID = jarDesc.getID();
            if (oldCfgURL != null) {
                oldResourceFile = new File(httpDocDir+oldCfgURL.getFile());
                oldResourceInfoFile = new File(oldResourceFile.getParentFile(), "fileinfo.properties");
                String scramblerClassName = getOldScramblerClassName(oldResourceInfoFile);
                oldResourceDesc = new ResourceDescriptor(oldResourceFile, scramblerClassName);
            }

        // The old URL and the ID give three cases: change properties (URL and ID), copy (ID only),
        // or create new (neither). A URL with no ID shows no message.
        if (oldCfgURL != null) {
            if (ID != null) {
                // Show message.
                messageStartPropertiesChanging(
                    getDisplayNameFromDNTable(jarDesc.getID(), "mail"), "Mail");
            }
        } else {
            if (ID != null) {
                // Show message.
                messageStartCopying(
                    getDisplayNameFromDNTable(jarDesc.getID(), "mail"), "Mail");
            } else {
	            // The "-I" informational message is logged through the error channel and is gated
	            // by ERROR_ENABLED.
	            if (ContainerMessageText.ERROR_ENABLED) {
	                ContainerMessageText.error("KDJE42190-I", "The mail configuration will now be created. (display name = {0})  ",
	    		                new String[] { jarDesc.getName() });
	            }
            }
        }

	    result = importCfgsInternal(jarDesc, "mail");

        ((EJBServer)ejbService).deployResource(result);
        ((EJBServer)ejbService).startResource(result);

        if (oldCfgURL != null) {
            ResourceDescriptor newResourceDesc = new ResourceDescriptor(oldResourceFile, result.getScramblerClassName());
            if (!oldResourceDesc.getDisplayName().equals(newResourceDesc.getDisplayName())) {
                copyResourceInfo(newResourceDesc, oldResourceDesc);
            }
        }

        // A property change renames the existing table entry under the caller's ID; copy and
        // create add a fresh entry under the ID of the result.
        if (oldCfgURL != null) {
            if (ID != null) {
                // Show message.
                String name = jarDesc.getName();
                changeDisplayNameToDNTable(
                    jarDesc.getID(),
                    name,
                    "mail");
                messageSuccessPropertiesChanging(name, "Mail");
            }
        } else {
            if (ID != null) {
                // Show message.
                String name = jarDesc.getName();
                addDisplayNameToDNTable(
                    result.getID(),
                    name,
                    "mail");
                messageSuccessCopying(name, "Mail");
            } else {
                String name = jarDesc.getName();
                addDisplayNameToDNTable(
                    result.getID(),
                    name,
                    "mail");
                if (ContainerMessageText.ERROR_ENABLED) {
		            ContainerMessageText.error("KDJE42191-I", "The mail configuration was created successfully. (display name = {0})",
    		                new String[] { name });
    	        }
            }
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (SAXException ex) {
		if (ContainerMessageText.ERROR_ENABLED)
			ContainerMessageText.error("KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] { ex.toString() });
		ExceptionLog.putStackTraceLog(ex);
		throw new EJBServerException("KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { ex.toString() });
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importMailCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2264);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importMailCfgs()

    /**
     * This operation imports a URL configuration.
     * @param jarDesc the jar description.
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing
     * the URL configuration fails.
     */
    public synchronized JarDescriptor importUrlCfgs(
	JarDescriptor jarDesc) throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;

	// This import takes no CommandInfo, so it runs without LockManager and relies only on the
	// method's synchronization.
	try {
            File oldResourceFile = null;
            File oldResourceInfoFile = null;
            ResourceDescriptor oldResourceDesc = null;
            URL oldCfgURL = jarDesc.getOldCfgURL();
            if (oldCfgURL != null) {
                oldResourceFile = new File(httpDocDir+oldCfgURL.getFile());
                oldResourceInfoFile = new File(oldResourceFile.getParentFile(), "fileinfo.properties");
                String scramblerClassName = getOldScramblerClassName(oldResourceInfoFile);
                oldResourceDesc = new ResourceDescriptor(oldResourceFile, scramblerClassName);
            }

	    result = importCfgsInternal(jarDesc, "url");

        ((EJBServer)ejbService).deployResource(result);
        ((EJBServer)ejbService).startResource(result);

        if (oldCfgURL != null) {
            ResourceDescriptor newResourceDesc = new ResourceDescriptor(oldResourceFile, result.getScramblerClassName());
            if (!oldResourceDesc.getDisplayName().equals(newResourceDesc.getDisplayName())) {
                copyResourceInfo(newResourceDesc, oldResourceDesc);
            }
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (SAXException ex) {
		if (ContainerMessageText.ERROR_ENABLED)
			ContainerMessageText.error("KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] { ex.toString() });
		ExceptionLog.putStackTraceLog(ex);
		throw new EJBServerException("KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { ex.toString() });
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importUrlCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2334);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importUrlCfgs()

    /**
     * This operation imports a rar configuration.<br>
     * @param jarDesc the jar description.
     * @param cmdInfo command information
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing
     * the rar configuration fails.
     */
    public synchronized JarDescriptor importRarJarCfgs(
	JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;
	try {
	    LockManager.beginOperation(cmdInfo);

        if (rootJarService == null) {
            // Show message.
            messageStartPropertiesChanging(
                getDisplayNameFromDNTable(jarDesc.getID(), "rar"), "RAR");
        }
	    // Only the configuration is saved; unlike data source and mail, nothing is deployed or
	    // started here.
	    result = importCfgsInternal(jarDesc, "rar");

        if (rootJarService == null) {
            // Show message.
            String name = jarDesc.getName();
            changeDisplayNameToDNTable(
                result.getID(),
                name,
                "rar");
            messageSuccessPropertiesChanging(name, "RAR");
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importRarJarCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2394);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importRarJarCfgs()

    /**
     * This operation imports the configuration of a deployed rar file and
     * updates the connector container.<br>
     * @param jarDesc the jar description.
     * @param cmdInfo command info
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if deploying
     * the rar file fails.
     */
    public synchronized JarDescriptor deployRarJarCfgs(
	JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws EJBServerException {

	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
	JarDescriptor result = null;
	try {
	    LockManager.beginOperation(cmdInfo);

        // The old name is read before the import changes the table; it decides whether the
        // connector has to be updated after the import.
        String oldName = getDisplayNameFromDNTable(jarDesc.getID(), "deployrar");
        // Show message.
        messageStartPropertiesChanging(oldName, "J2EE resource adapter");

	    result = importCfgsInternal(jarDesc, "deployrar");
        // The descriptor is read back after the import so the connector container gets the stored
        // form, not the caller's input.
        JarDescriptor newJarDesc = getJarDescriptor(result.getID(), "deployrar");
        ((EJBServer)ejbService).getConnectorContainer().updateDescriptor(newJarDesc);

        // The connector is renamed only when the display name actually changed.
        if (!oldName.equals(jarDesc.getName())) {
            ((EJBServer)ejbService).getConnectorContainer().updateConnector(jarDesc);
        }

        // Show message.
        String name = changeDisplayNameToDNTable(
            jarDesc.getID(),
            jarDesc.getName(),
            "deployrar");
        messageSuccessPropertiesChanging(name, "J2EE resource adapter");

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.deployRarJarCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2465);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
	    LockManager.finishOperation(cmdInfo);
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
	}
	return result;
    }// deployRarJarCfgs()

    /**
     * This operation imports a JavaBeans resource config file.<br>
     * @param jarDesc Includes the information of the JavaBeans resource config
     *        file.
     * @param cmdInfo command information
     * @return the imported JarDescriptor.
     * @exception EJBServerException if importing the JavaBeans resource config file fails.
     */
    public JarDescriptor importJavaBeansResourceCfgs(
        JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws RemoteException {
        JarDescriptor result = null;
	    try {
	        LockManager.beginOperation(cmdInfo);

            // This import is allowed only without a root JarService; otherwise an internal error
            // is raised before anything changes.
            if (rootJarService != null) {
                throw ExceptionUtil.getEJBServerExceptionByInternalError();
            }

            String oldName = getDisplayNameFromDNTable(jarDesc.getID(), "javabeans");
            // Show message.
            messageStartPropertiesChanging(oldName, "JavaBeans");

	        result = importCfgsInternal(jarDesc, "javabeans");

            // The JavaBeans container is updated only on a rename, using the caller's descriptor.
            if (!oldName.equals(jarDesc.getName())) {
                ((EJBServer)ejbService).getJavaBeansContainer().updateJavaBeans(jarDesc);
            }

            // Show message.
            String name = jarDesc.getName();
            changeDisplayNameToDNTable(
                result.getID(),
                name,
                "javabeans");
            messageSuccessPropertiesChanging(name, "JavaBeans");

	    } catch (LocalDeploymentException ex) {
	        throw new EJBServerException(ex);
	    } catch (EJBServerException ex) {
            throw ex;
        } catch (Throwable ti) {
	        ExceptionLog.putCatchTrace("Throwable", ti,
		    "com.elbelio.software.ejb.server.JarServer.importJavaBeansResourceCfgs",
		    "com/elbelio/software/ejb/server/JarServer.java", 2528);
	        throw ExceptionUtil.convertIlligalToEJBServer(ti);
	    } finally {
	        LockManager.finishOperation(cmdInfo);
	    }
	return result;
    }

    /**
     * Removes listener of ConnectionPool.
     * @param oldResourceDesc resource information before the update.
     * @exception LocalDeploymentException if removing a listener fails.
     */
    private void removeConnectionEventListener(ResourceDescriptor oldResourceDesc) throws LocalDeploymentException {
        try {
            // Only the JDBC data source resource types own connection pools; other resource types
            // are left alone.
            Vector resources = oldResourceDesc.getResources();
            for (int i = 0; i < resources.size(); i++) {
                Resource resource = (Resource)resources.elementAt(i);
                String resType = resource.getResType();
                if ("javax.sql.DataSource".equals(resType) || "javax.sql.ConnectionPoolDataSource".equals(resType) || "javax.sql.XADataSource".equals(resType)) {
                    String resName = resource.getResName();
                    // Resource names end in "_<suffix>"; the pool key is everything before the
                    // last '_'. A name with no '_' makes lastIndexOf return -1 and substring
                    // throw, which the catch below turns into KDJE42115-E.
                    ConnectionPool.removeByName(resName.substring(0, resName.lastIndexOf('_')));
                }
            }
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                "com.elbelio.software.ejb.server.JarServer.removeConnectionEventListener",
                "com/elbelio/software/ejb/server/JarServer.java", 2566);
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[] { e.toString() });
            ExceptionLog.putStackTraceLog(e);
            throw new LocalDeploymentException("KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] { e.toString() });
        }
    }

    /**
     * Copies resource information.
     * @param newResourceDesc resource information after the update.
     * @param oldResourceDesc resource information before the update.
     */
    private void copyResourceInfo(ResourceDescriptor newResourceDesc, ResourceDescriptor oldResourceDesc) {
        Vector resources = oldResourceDesc.getResources();
        String newURLEncodeName = newResourceDesc.getDisplayName();
        Enumeration enumeratr = resources.elements();
        while (enumeratr.hasMoreElements()) {
            Resource oldResource = (Resource)enumeratr.nextElement();
            String resName = oldResource.getResName();
            // Only the prefix before the last '_' is replaced; with index 0 or -1 the name is kept
            // whole. Example: old name "OldDS_1" with new display name "New DS" becomes
            // "New+DS_1", since URLEncoder encodes the space as '+'.
            int index = resName.lastIndexOf('_');
            if (index > 0) {
                resName = URLEncoder.encode(newURLEncodeName) + resName.substring(index);
            }
            // The count must be read under the old name before resetCount clears it, or the new
            // name would inherit zero.
            Resource.setCount(resName, Resource.getCount(oldResource.getResName()));
            // Reset count for Old displayName.
            Resource.resetCount(oldResource.getResName());
        }
    }

    /**
     * This operation gets all Jar descriptors.
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the EJB jar
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getEJBJars()
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    // This overload takes no lock and relies only on synchronization; the overload with
	    // CommandInfo also holds LockManager.
	    descs = getEJBJarsInternal();
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getEJBJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2629);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getEJBJars()

    /**
     * This operation gets all Jar descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the EJB jar
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getEJBJars(CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getEJBJarsInternal();
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getEJBJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2685);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getEJBJars()

    /**
     * Internal getEJBJars() operation.
     * @returns the array of JarDescriptor
     * @exception LocalDeploymentException
     */
    private JarDescriptor[] getEJBJarsInternal()
    throws LocalDeploymentException {
	JarDescriptor[] descs = getJars("ejb");
	return descs;
    }// getEJBJarsInternal()

    /**
     * This operation gets all data source descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the data source
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getDataSourceJars(CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getJars("jdbcjar");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getDataSourceJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2747);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getDataSourceJars()

    /**
     * This operation gets all mail descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor.
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the mail
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getMails(CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getJars("mail");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getMails",
		"com/elbelio/software/ejb/server/JarServer.java", 2794);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
            LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }
	return descs;
    }// getMails()

    /**
     * This operation gets all URL Jar descriptors.
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the URL jar
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getUrls()
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    descs = getJars("url");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getUrls",
		"com/elbelio/software/ejb/server/JarServer.java", 2823);
        // Unlike the other getters, an unexpected failure is logged in full and rethrown as
        // KDJE42115-E rather than converted.
        ExceptionLog.putStackTraceLog(ti);
        if (ContainerMessageText.ERROR_ENABLED) {
	        ContainerMessageText.error("KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
		        new String[] { ti.toString() });
        }
        throw new EJBServerException("KDJE42115-E",
            "An unexpected exception occurred. Details = {0}",
             new String[] { ti.toString() });
	} finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getUrls()

    /**
     * This operation gets all rar descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor.
     * @throws com.elbelio.software.ejb.server.
     * deployment.EJBServerException getting the rar descriptors fails.
     */
    public JarDescriptor[] getRarJars(CommandInfo cmdInfo)
    throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getJars("rar");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getRarJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2875);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }

    /**
     * The overloads without a CommandInfo skip LockManager entirely and only log and convert
     * exceptions.
     */
    public JarDescriptor[] getDeployedRarJars() throws EJBServerException {
        // The request and reply trace lines are written only when the protocol kind is 2. The
        // finally block pairs them even when an exception is thrown.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            jds = getDeployedRarJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getDeployedRarJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 2917);
            // Every other Throwable is logged with its catch site and then converted to an
            // EJBServerException for the caller.
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    public JarDescriptor[] getDeployedRarJars(CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            // LockManager.finishOperation in the finally block runs on every exit, including when
            // beginOperation itself throws.
            LockManager.beginOperation(commandInfo);
            jds = getDeployedRarJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getDeployedRarJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 2968);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    /**
     * Deployed resource adapters are listed from the "deployrar" area, not from "rar".
     */
    private JarDescriptor[] getDeployedRarJarsInternal() throws LocalDeploymentException {
        return getJars("deployrar");
    }

    public JarDescriptor[] getLibJars() throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            jds = getLibJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getLibJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 3030);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    public JarDescriptor[] getLibJars(CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        JarDescriptor[] jds = null;
        try {
            LockManager.beginOperation(commandInfo);
            jds = getLibJarsInternal();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.getLibJars",

                    "com/elbelio/software/ejb/server/JarServer.java", 3078);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return jds;
    }

    /**
     * Library jars are listed from the "libjar" area.
     */
    private JarDescriptor[] getLibJarsInternal() throws LocalDeploymentException {
        return getJars("libjar");
    }

    /**
     * JavaBeans resources are read without request or reply tracing.
     */
    public JarDescriptor[] getJavaBeansResources() throws EJBServerException {
        JarDescriptor[] desc = null;
        try {
            desc = getJars("javabeans");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,  "com.elbelio.software.ejb.server.JarServer.getJavaBeansResources",

                    "com/elbelio/software/ejb/server/JarServer.java", 3136);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        }
        return desc;
    }

    public JarDescriptor[] getJavaBeansResources(CommandInfo commandInfo) throws EJBServerException {
        JarDescriptor[] desc = null;
        try {
            LockManager.beginOperation(commandInfo);
            desc = getJars("javabeans");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,  "com.elbelio.software.ejb.server.JarServer.getJavaBeansResources",

                    "com/elbelio/software/ejb/server/JarServer.java", 3177);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
        }
        return desc;
    }

    /**
     * All delete, stop and undeploy entry points are synchronized on this server, so only one of
     * them runs at a time per instance.
     */
    public synchronized void deleteEJBJar(String name, CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
           LockManager.beginOperation(commandInfo);
           deleteEJBJarInternal(name);
        } catch (LocalDeploymentException lde) {
           throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
           throw ese;
        } catch (Throwable t) {
           ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteEJBJar",

                   "com/elbelio/software/ejb/server/JarServer.java", 3216);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Messages and display-name table updates happen only when there is no root jar service.
     */
    private synchronized void deleteEJBJarInternal(String name) throws LocalDeploymentException {
        if (rootJarService == null) {
            String deleteName = getDisplayNameFromDNTable(name, "ejb");
            messageStartDeleting(deleteName, "EJB");
        }
        deleteJar(name, "ejb");
        if (rootJarService == null) {
            String deleteName = deleteDisplayNameFromDNTable(name, "ejb");
            messageSuccessDeleting(deleteName, "EJB");
        }
    }

    /**
     * There is no LockManager call here. Unexpected failures are reported with message KDJE42115-E
     * instead of the shared conversion.
     */
    public synchronized void deleteEJBClientJar(String name) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            deleteJar(name, "ejbclient");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteEJBClientJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3276);
            // The stack trace is logged before the message is written, then the same ID and text
            // are thrown to the caller.
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{t.toString()});
            }
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[]{t.toString()});
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void deleteDataSourceJar(String name, CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            // The descriptor is parsed from files under the module directory, so it has to be
            // built before deleteJar removes them. The listener removal further down depends on
            // it.
            String modulesDir = (String)ejbDirs.get("jdbcjar");
            // The capacity allows one extra char for the separator. For example, "jdbc" plus "ds1"
            // gives 4 + 3 + 1 = 8. A missing "jdbcjar" entry in ejbDirs makes modulesDir null and
            // fails here before any change is made.
            int bufSize = modulesDir.length() + name.length() + 1;
            StringBuffer buffer = new StringBuffer(bufSize);
            buffer.append(modulesDir).append(File.separatorChar).append(name);
            File file = new File(httpDocDir, buffer.toString());
            File dd = new File(file, "hitachi-ds.xml");
            String className = new FileInfoProperties(file).getScramblerClassName();
            ResourceDescriptor rd = new ResourceDescriptor(dd, className);
            if (rootJarService == null) {
                String deleteName = getDisplayNameFromDNTable(name, "jdbcjar");
                messageStartDeleting(deleteName, "Data source");
            }
            // The file-operation flag is checked before the resource is stopped. If the check
            // throws, the data source is left running and untouched.
            fileOperationManager.checkFileOperatingFlagFile();
            // The order is fixed: detach the listeners, stop the resource, undeploy it, and only
            // then delete its files.
            removeConnectionEventListener(rd);
            JarDescriptor desc = getJarDescriptor(name, "jdbcjar");
            ((EJBServer)ejbService).stopResource(desc);
            ((EJBServer)ejbService).undeployResource(desc);
            deleteJar(name, "jdbcjar");
            if (rootJarService == null) {
                String deleteName = deleteDisplayNameFromDNTable(name, "jdbcjar");
                messageSuccessDeleting(deleteName, "Data source");
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (SAXException se) {
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42128-E",
                        "An attempt to parse the XML has failed. Details = {0}",
                        new String[]{se.toString()});
            }
            ExceptionLog.putStackTraceLog(se);
            throw new EJBServerException(
                "KDJE42128-E",
                "An attempt to parse the XML has failed. Details = {0}",
                new String[]{se.toString()});
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteDataSourceJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3364);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void deleteMailCfg(String name, CommandInfo commandInfo)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            // Unlike the other delete methods, the mail path always logs and updates the
            // display-name table, even when rootJarService is set.
            JarDescriptor desc = getJarDescriptor(name, "mail");
            String deleteName = getDisplayNameFromDNTable(name, "mail");
            messageStartDeleting(deleteName, "Mail");
            fileOperationManager.checkFileOperatingFlagFile();
            ((EJBServer)ejbService).stopResource(desc);
            ((EJBServer)ejbService).undeployResource(desc);
            deleteJar(name, "mail");
            deleteName = deleteDisplayNameFromDNTable(name, "mail");
            messageSuccessDeleting(deleteName, "Mail");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,  "com.elbelio.software.ejb.server.JarServer.deleteMailCfg",

                    "com/elbelio/software/ejb/server/JarServer.java", 3424);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized void deleteUrlCfg(String name) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            // The descriptor is fetched before the stop so that a name that is not deployed fails
            // before any resource is touched.
            JarDescriptor desc = getJarDescriptor(name, "url");
            fileOperationManager.checkFileOperatingFlagFile();
            ((EJBServer)ejbService).stopResource(desc);
            ((EJBServer)ejbService).undeployResource(desc);
            deleteJar(name, "url");
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteUrlCfg",

                    "com/elbelio/software/ejb/server/JarServer.java", 3458);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{t.toString()});
            }
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[]{t.toString()});
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * The RAR delete works on the "rar" area, which is separate from the deployed adapters in
     * "deployrar".
     */
    public synchronized void deleteRarJar(String name, CommandInfo commandInfo) throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            if (rootJarService == null) {
                String deleteName = getDisplayNameFromDNTable(name, "rar");
                messageStartDeleting(deleteName, "RAR");
            }
            deleteJar(name, "rar");
            if (rootJarService == null) {
                String deleteName = deleteDisplayNameFromDNTable(name, "rar");
                messageSuccessDeleting(deleteName, "RAR");
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.deleteRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3519);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * @see com.elbelio.software.ejb.server.deployment.JarService#stopRarJar
     */
    public synchronized void stopRarJar(String name, CommandInfo commandInfo)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            stopRarJarInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.stopRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3561);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * When profiling is enabled through the system property, the timer is finished in the finally
     * block even if the stop fails.
     */
    private void stopRarJarInternal(String name)
            throws LocalDeploymentException {
        Timekeeper timer = null;
        if (PROFILING) {
            timer = new Timekeeper("JarServer", "stopRarJar  ");
        }

        if (PROFILING)
            timer.start();
        try {
            // Stopping is refused whenever a root jar service is present.
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            String displayName = getDisplayNameFromDNTable(name, "deployrar");
            // KDJE42188-I=The J2EE resource adapter will now stop. (display name = {0})
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42188-I",
                        "The J2EE resource adapter will now stop. (display name = {0})",
                        new String[]{displayName, "J2EE resource adapter"});
            }

            // A state of 1 is rejected because stopping an adapter that is already stopped is
            // reported as an error, not as a silent success.
            int state = getRarStateInternal(name);
            if (state == 1) {
                // In the already-stopped case the display name is re-read from the deployed
                // descriptor, field 7. It replaces the name taken from the display-name table for
                // the error message and for the later info message.
                displayName = getDisplayNameFromJarDesc(getDeployedRarJarInternal(name), 7);
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error(
                            "KDJE22125-E",
                            "The resource adapter \"{0}\" is already in the stop state.",
                            new String[]{displayName});
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            ((EJBServer)ejbService).stopConnector(getDeployedRarJarInternal(name));

            // KDJE42189-I=The J2EE resource adapter stopped successfully. (display name ={0})
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42189-I",
                        "The J2EE resource adapter stopped successfully. (display name ={0})",
                        new String[]{displayName, "J2EE resource adapter"});
            }
        } finally {
            if (PROFILING)
                timer.finish();
        }
    }

    /**
     * Java Beansリソースの停止
     */
    public synchronized void stopJavaBeansResource(String name, CommandInfo commandInfo)
            throws EJBServerException {
        try {
            LockManager.beginOperation(commandInfo);
            stopJavaBeansResourceInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.stopJavaBeansResource",

                    "com/elbelio/software/ejb/server/JarServer.java", 3664);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    /**
     * The steps run in order: reject if there is a root service, log the start, check the state,
     * stop, then log success.
     */
    private void stopJavaBeansResourceInternal(String name)
            throws LocalDeploymentException {
        // The catch clause rethrows the Throwable as it is. Java's precise rethrow lets this
        // compile because the try body can only throw LocalDeploymentException or unchecked
        // throwables, so the method signature stays narrow.
        try {
            // 1.RootJarService判定
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // 2.開始Infoログ出力
            String displayName = getDisplayNameFromDNTable(name, "javabeans");
            if (ContainerMessageText.ERROR_ENABLED) {
                MessageLogger.logrb(1L, "KDJE42315-I",
                        new String[]{displayName});
            }

            // 3.状態取得処理
            int state = getJavaBeansResourceStateInternal(name);
            // A state of 1 means the resource is already stopped. That case is logged as
            // KDJE22188-E and thrown.
            if (state == 1) {
                // 停止状態の場合、運用ログ編集
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ErrorLogger.logrb(1L, "KDJE22188-E", new String[]{displayName});
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // 4.J2EEサーバ連携インタフェース呼び出し
            ((EJBServer)ejbService).stopJavaBeans(getJarDescriptor(name, "javabeans"));

            // 5.正常終了ログ
            if (ContainerMessageText.ERROR_ENABLED) {
                MessageLogger.logrb(1L, "KDJE42316-I",
                        new String[]{displayName});
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * This overload takes no lock. The CommandInfo overload below wraps the same internal logic
     * with LockManager.
     */
    public synchronized void undeployRarJar(String name)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            undeployRarJarInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.undeployRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3758);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * @see com.elbelio.software.ejb.server.deployment.JarService#undeployRarJar
     */
    public synchronized void undeployRarJar(String name, CommandInfo commandInfo)
            throws EJBServerException {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            LockManager.beginOperation(commandInfo);
            undeployRarJarInternal(name);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.undeployRarJar",

                    "com/elbelio/software/ejb/server/JarServer.java", 3806);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * With a root jar service, the files are deleted without any state checks or messages.
     */
    private void undeployRarJarInternal(String name)
            throws LocalDeploymentException {
        String displayName;
        if (rootJarService == null) {
            displayName = getDisplayNameFromDNTable(name, "deployrar");
            //- KDJE42184-I
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42184-I",
                        "The J2EE resource adapter will now be undeployed. (display name = {0})",
                        new String[]{displayName});
            }
            // A state of 2 blocks undeployment, so the adapter must be stopped first. Nothing is
            // deleted when this check throws.
            int state = getRarStateInternal(name);
            if (state == 2) {
                displayName = getDisplayNameFromJarDesc(getDeployedRarJarInternal(name), 7);
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error(
                            "KDJE22126-E",
                            "The resource adapter \"{0}\" is the start state.",
                            new String[]{displayName});
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            // The started and tested flags only produce messages through the message_ helpers.
            // They do not stop the delete below unless those helpers throw.
            if (getRarStartedStateInternal(name)) {
                message_KDJE42072_E(getDeployedRarJarInternal(name));
            }
            if (getRarTestedState(name)) {
                message_KDJE42232_E(getDeployedRarJarInternal(name));
            }
        }
        // The files are deleted whether or not rootJarService is set. Only the checks, the
        // messages and the display-name bookkeeping are limited to the case with no root service.
        deleteJar(name, "deployrar");
        if (rootJarService == null) {
            // The display-name entry is removed only after deleteJar returns. If the delete fails,
            // the entry stays and a retry can still resolve the name.
            displayName = deleteDisplayNameFromDNTable(name, "deployrar");
            //- KDJE42185-I
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42185-I",
                        "The J2EE resource adapter was undeployed successfully. (display name = {0})",
                        new String[]{displayName});
            }
        }
    }

    /**
     * Undeploys a RAR's files. It deletes the native libraries and jars listed for it in
     * fileinfo.properties, after backing each one up to a temporary directory. On any failure
     * other than a LocalDeploymentException, it restores the backed-up files, redeploys the
     * connector and throws.
     */
    private void undeployRar(String rarID) throws LocalDeploymentException {
        JarDescriptor tmpDescriptor = getJarDescriptor(rarID, "deployrar");
        URL rarURL = tmpDescriptor.getJarURL();
        String extractPath = tmpDescriptor.getExtractPath();

        // A descriptor with neither a jar URL nor an extract path has nothing on disk to undeploy,
        // so the method returns without touching any files.
        if ((rarURL == null) && (extractPath == null)) {
            return;
        }
        String originalName = null;
        // The original name is the key used to look up this RAR's entries in fileinfo.properties.
        // It falls back to the RAR ID when the RAR was deployed from an extract path rather than a
        // URL.
        if (rarURL != null) {
            originalName = Util.getFileName(rarURL);
        } else {
            originalName = rarID;
        }

        File[] nativelibs;
        File nativelibDir = new File(getLocalPath(deployRarSubdir, false), rarID);
        File rarjarsDir = getLocalPath(rarjarsSubdir, false);
        File nlibs = getLocalPath(nativelibsSubdir, false);
        File[] rarjars;
        int i;

        File nativelib = null;
        File rarjar = null;
        try {
            // get javajars and nativelibs related to rar
            FileInfoProperties fileInfo1
              = new FileInfoProperties(new File(nativelibDir, "fileinfo.properties"));
            Vector linklibinfo = fileInfo1.getNativeLibs(originalName);
            // back up the native libraries to a temporary directory before deleting them
            if (linklibinfo.size() > 0) {
                // createTempFile reserves a unique name as a plain file; deleting it and calling
                // mkdir reuses that name as a private backup directory for the native libraries.
                nativelib = File.createTempFile("nativelibs", "");
                nativelib.delete();
                if (nativelib.mkdir()==false) {
                    message_KDJE42099_E(nativelib);
                }
            }
            Enumeration e = linklibinfo.elements();
            while (e.hasMoreElements()) {
                String libName = (String) e.nextElement();
                File srcFile = new File(nlibs, libName);
                File dstFile = new File(nativelib, libName);
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(srcFile);
                    try {
                        out = new FileOutputStream(dstFile);
                    } catch (java.io.FileNotFoundException exp) {
                        message_KDJE42100_E(dstFile);
                    }
                    FileUtil.copy(in, out);
                } finally {
                    if (in!=null) {
                        in.close();
                    }
                    if (out!=null) {
                        out.close();
                    }
                }
                // Each library is deleted only after its backup copy is written and both streams
                // are closed. A failure before this point leaves the source file in place for the
                // rollback.
                if (srcFile.delete() == false) {
                    message_KDJE42055_E(libName, tmpDescriptor);
                }
            }

            linklibinfo = fileInfo1.getRarJars(originalName);
            // back up the rar jars to a temporary directory, then remove them from the class path and delete them
            if (linklibinfo.size() > 0) {
                rarjar = File.createTempFile("rarjars", "");
                rarjar.delete();
                if (rarjar.mkdir()==false) {
                    message_KDJE42099_E(rarjar);
                }
            }
            e = linklibinfo.elements();
            while (e.hasMoreElements()) {
                String libName = (String) e.nextElement();
                File srcFile = new File(rarjarsDir, libName);
                File dstFile = new File(rarjar, libName);
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(srcFile);
                    try {
                        out = new FileOutputStream(dstFile);
                    } catch (java.io.FileNotFoundException exp) {
                        message_KDJE42100_E(dstFile);
                    }
                    FileUtil.copy(in, out);
                } finally {
                    if (in!=null) {
                        in.close();
                    }
                    if (out!=null) {
                        out.close();
                    }
                }

                // The jar's URL is removed from the class path before the file is deleted, so the
                // class path does not point at a file that is gone. If the delete then fails, the
                // error is reported through KDJE42063-E.
                nullifyClassPath(
                               srcFile.toURI().toURL());

                if (srcFile.delete() == false) {
                    message_KDJE42063_E(libName, tmpDescriptor);
                }
            }

        } catch (LocalDeploymentException e) {
            throw e;
        } catch (Exception exception) {
            // restore the backed-up files and redeploy the connector
            try {
                // The rollback copies back only files that are missing from the live directory. A
                // library that was backed up but not yet deleted is left as it is and is not
                // overwritten.
                if (nativelib != null) {
                    nativelibs = nativelib.listFiles();
                    for(i=0; i<nativelibs.length; i++) {
                        File f = new File(nlibs, nativelibs[i].getName());
                        if (!f.exists()) {
                            InputStream in = null;
                            OutputStream out = null;
                            try {
                                in = new FileInputStream(nativelibs[i]);
                                try {
                                    out = new FileOutputStream(f);
                                } catch (java.io.FileNotFoundException exp) {
                                    message_KDJE42100_E(f);
                                }
                                FileUtil.copy(in ,out);
                            } finally {
                                if (in!=null) {
                                    in.close();
                                }
                                if (out!=null) {
                                    out.close();
                                }
                            }
                        }
                    }
                }
                if (rarjar != null) {
                    rarjars = rarjar.listFiles();
                    for(i=0; i<rarjars.length; i++) {
                        File f = new File(rarjarsDir, rarjars[i].getName());
                        if (!f.exists()) {
                            InputStream in = null;
                            OutputStream out = null;
                            try {
                                in = new FileInputStream(rarjars[i]);
                                try {
                                    out = new FileOutputStream(f);
                                } catch (java.io.FileNotFoundException exp) {
                                    message_KDJE42100_E(f);
                                }
                                FileUtil.copy(in, out);
                            } finally {
                                if (in!=null) {
                                    in.close();
                                }
                                if (out!=null) {
                                    out.close();
                                }
                            }
                        }
                    }
                }

                // The connector is redeployed only when this server has no root jar service. After
                // the backups are copied back, this puts the RAR back in a deployed state before
                // the original exception is rethrown.
                if (rootJarService == null) {
                    ((EJBServer) ejbService).deployConnector(
                                         getDeployedRarJarInternal(rarID));
                }
                // The original exception is rethrown here so the inner catches below can sort it.
                // A LocalDeploymentException passes through unchanged, and any other exception is
                // logged and wrapped as KDJE42115-E.
                throw exception;
            } catch (LocalDeploymentException e) {
                throw e;
            } catch (Exception e) {
                ExceptionLog.putCatchTrace("Exception", e,
                            "com.elbelio.software.ejb.server.JarServer.undeployRar",
                            "com/elbelio/software/ejb/server/JarServer.java", 4074);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{e.toString()});
                }
                ExceptionLog.putStackTraceLog(e);
                throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
        } finally {
            // The backup directories are always removed, whether the undeploy succeeded, was
            // rolled back or failed during the rollback. Once this method returns, the restored
            // copies in the live directories are the only ones left.
            if ((nativelib != null) && (nativelib.exists())) {
                Util.deleteFileDir(nativelib);
            }
            if ((rarjar != null) && (rarjar.exists())) {
                Util.deleteFileDir(rarjar);
            }
        }
    }

    /**
     * Deletes the indicated JavaBeans application.
     * @param   id ID of the JavaBeans application to delete.
     * @exception   EJBServerException The EJB Server failed to delete the
     * JavaBeans application.
     */
    public synchronized void deleteJavaBeansResource (String id)
                throws EJBServerException {
        try {
            deleteJavaBeansResourceInternal(id);
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace("Throwable", th,
                         "com.elbelio.software.ejb.server.JarServer.deleteJavaBeansResource",
                         "com/elbelio/software/ejb/server/JarServer.java", 4124);
            throw ExceptionUtil.convertIlligalToEJBServer(th);
        }
    }

    /**
     * Deletes the indicated JavaBeans application within the operation
     * described by the given command information.
     * @param   id ID of the JavaBeans application to delete.
     * @param   commandInfo information on the command performing the operation.
     * @exception   EJBServerException The EJB Server failed to delete the
     * JavaBeans application.
     */
    public synchronized void deleteJavaBeansResource (String id, CommandInfo commandInfo)
                throws EJBServerException {
        try {
            // The whole finalize-and-delete sequence runs inside the command's operation, and
            // finishOperation always releases it.
            LockManager.beginOperation(commandInfo);

            JarDescriptor jarDescriptor = getJavaBeansResource(id);
            ((EJBServer)ejbService).getJavaBeansContainer().finalizeJavaBeans(jarDescriptor);

            deleteJavaBeansResourceInternal(id);
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (EJBServerException ex) {
            throw ex;
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace("Throwable", th,
                         "com.elbelio.software.ejb.server.JarServer.deleteJavaBeansResource",
                         "com/elbelio/software/ejb/server/JarServer.java", 4169);
            throw ExceptionUtil.convertIlligalToEJBServer(th);
        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    /**
     * Runs only on a server with no root jar service. The resource must not be in state 2 and must
     * not be started before its files and display name are removed.
     */
    private void deleteJavaBeansResourceInternal (String id)
                         throws LocalDeploymentException, EJBServerException {
        String displayName = null;
        if (rootJarService != null) {
            throw ExceptionUtil.getEJBServerExceptionByInternalError();
        }
        displayName = getDisplayNameFromDNTable(id, "javabeans");
        messageStartDeleting(displayName, "JavaBeans");

        // State 2 is treated as an internal error and logged with KDJE22187-E.
        if (getJavaBeansResourceStateInternal(id) == 2) {
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ErrorLogger.logrb(
                    1L,
                    "KDJE22187-E",
                    new String[]{displayName}
                );
            }
            // internal error
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        if (getJavaBeansResourceStartedStateInternal(id) == true) {
            MessageLogger.logrb(1L,
                                "KDJE42317-E",
                                new String[]{displayName});
            throw new LocalDeploymentException(
                        "KDJE42317-E", MessageLogger.formatrb(
                        "KDJE42317-E",
                        new String[]{displayName}));
        }
        deleteJar(id, "javabeans");
        // delete displayname from display name table
        String displayName2 = deleteDisplayNameFromDNTable(id, "javabeans");
        messageSuccessDeleting(displayName2, "JavaBeans");
    }

    /**
     * Deletes the indicated library JAR file.
     * @param   id ID of the library JAR file to delete.  This value is assigned
     * when the JAR file is deployed on this ATServer.
     * @exception   EJBServerException The EJB Server failed to delete the
     * library JAR file.
     */
    public synchronized void deleteLibJar(String id) throws EJBServerException {
        try {
            // Looking up the display name first makes an unknown ID fail before any file is
            // deleted.
            getDisplayNameFromDNTable(id, "libjar");
            deleteJar(id, "libjar");
            // delete displayname from display name table
            deleteDisplayNameFromDNTable(id, "libjar");
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,
                                       "com.elbelio.software.ejb.server.JarServer.deleteLibJar",
                                       "com/elbelio/software/ejb/server/JarServer.java", 4244);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[]{t.toString()});
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException("KDJE42115-E",
                                         "An unexpected exception occurred. Details = {0}",
                                         new String[]{t.toString()});
        }
    }

    JarDescriptor importJar (JarDescriptor jarDescriptor, String jarType)
                  throws LocalDeploymentException {
        return importJar(jarDescriptor, jarType, false);
    }

    /**
     * Imports a jar, or an extracted directory, of the given type into this server's directory
     * tree. It returns a new descriptor that holds the server-side ID, copied URLs, original names
     * and configuration URLs. When the import fails, the resources started and the file operations
     * done so far are rolled back in the finally block.
     */
    JarDescriptor importJar (JarDescriptor jarDescriptor, String jarType, boolean isBundle)
                  throws LocalDeploymentException {

        File jarTopDir = null;
        File jarDir = null;
        String id = null;
        boolean isDeployResource = false;
        boolean isStartResource = false;
        // set when the import fails and the changes made so far are to be undone
        boolean isRecover = false;
        boolean isDeployRar = false;
        boolean isAnnotation = false;
        boolean needDeleteFileFlag = true;
        Vector copiedFiles = new Vector();

        String extractPath = jarDescriptor.getExtractPath();
        JarDescriptor post = new JarDescriptor();
        post.setJarType(jarDescriptor.getJarType());
        if (extractPath != null) {
            post.setExtractPath(extractPath);
        }

        id = jarDescriptor.getID();
        URL[] jarURLs = jarDescriptor.getJarURLs();
        byte[][] allJarContents = jarDescriptor.getAllJarContents();
        String[] originalNames = jarDescriptor.getOriginalNames();

        // A new import, which has no ID yet, must supply at least one jar URL or an extract path;
        // otherwise there is nothing to name the directory after.
        if (id == null) {
            if ((jarURLs==null) || (jarURLs.length==0)) {
                if (extractPath == null) {
                    throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
                }
            }
        }

        // A null ID means this is a new import, so the original names come from the URLs. With an
        // existing ID they are taken from the descriptor already recorded.
        boolean generateOriginalName = (id == null);

        // ejbDirs maps a jar type to its top directory. An unknown type is reported with
        // KDJE22128-E before any file is written.
        String jarTopDirPath = (String) ejbDirs.get(jarType);
        if (jarTopDirPath == null) {
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE22128-E",
                                           "Jar ID \"{0}\" does not exist",
                                           new String[]{jarType});
            }
            throw new LocalDeploymentException("KDJE22128-E",
                                               "Jar ID \"{0}\" does not exist",
                                               new String[]{jarType});
        }
        jarTopDir = getLocalPath(jarTopDirPath, true);

        try {
            String jarName;

            // For these types, on a server with no root jar service, the operation is tracked by a
            // file-operating flag file. This lets fileOperationManager.recover() undo it, and the
            // same type list gates the flag deletion and the recovery in the finally block.
            if ( (jarType.equals("ejbclient") || jarType.equals("ejb")
                  || jarType.equals("jdbcjar") || jarType.equals("mail")
                  || jarType.equals("rar") || jarType.equals("url")
                  || jarType.equals("war") || jarType.equals("deployrar")
                  || jarType.equals("javabeans")) && rootJarService==null) {

                try {
                    createFileOperatingFlagFile(jarDescriptor, jarType);
                } catch (LocalDeploymentException lde) {
                    // KDJE42131-E from creating the flag file means the flag was not created by
                    // this call. Clearing needDeleteFileFlag keeps the finally block from
                    // recovering, and so deleting, another operation's files.
                    if ("KDJE42131-E".equals(lde.getID())) {
                        needDeleteFileFlag = false;
                    }
                    throw lde;
                }

                // the directory is named after the ID held by the descriptor
                jarName = jarDescriptor.getID();
                jarDir = new File(jarTopDir, jarName);
                // The directory is created only for a first deployment, when there is no old
                // configuration URL. A redeployment reuses the existing directory.
                if ((jarDescriptor.getOldCfgURL() == null) && (!jarDir.isDirectory())) {
                    if (jarDir.mkdir()==false) {
                        message_KDJE42099_E(jarDir);
                    }
                }
            } else {
                // Jar ID is used as the name of the directory in which the JAR files
                // and configuration files for this EJB application are to be stored.
                String jarAID = null;

                if (id == null) {
                    if (extractPath == null) {
                        // Since the ID cannot be used yet, the file name that is used as
                        // the original name of the JAR file specified in jarURL in
                        // JarDescriptor is appended to the directory under jarTopDir.
                        jarAID = FileUtil.sanitize(
                                 URLDecoder.decode(Util.getFileName(jarURLs[0])));
                    } else {
                        jarAID = FileUtil.sanitize(new File(extractPath).getName());
                    }
                } else {
                    jarAID = id;
                }
                jarDir = new File(jarTopDir, jarAID);
                // getUniqueJarIdDir resolves name clashes, so two imports of the same file name
                // get separate directories. The final directory name becomes the jar ID.
                jarDir = getUniqueJarIdDir(jarDir);
                if (jarDir.isDirectory() == false) {
                    if (jarDir.mkdir()==false) {
                        message_KDJE42099_E(jarDir);
                    }
                }
                jarName = jarDir.getName();
            }

            post.setID(jarName);
            // Relative path of the jar directory. For example, a top path of "ejb" and a name of
            // "app1" give "ejb/app1", which is used to build the import URLs.
            String jarAID = jarTopDirPath + "/" + jarName;

            if ((jarURLs != null) && (jarURLs.length != 0)) {
                URL[] postJarURL = new URL[jarURLs.length];
                String[] postOriginalName = new String[jarURLs.length];
                File copyJarFile = null;

                // fileinfo.properties
                FileInfoProperties fileInfo = new FileInfoProperties(jarDir);

                for (int i = 0; i < jarURLs.length; i++) {
                    // allJarContents is indexed in parallel with jarURLs, so both arrays must have
                    // the same length.
                    copyJarFile = copyJarFile(jarDir, jarURLs[i], allJarContents[i], jarType);
                    // save copied file
                    copiedFiles.add(copyJarFile.toString());
                    postJarURL[i] = generateImportURL(jarAID, copyJarFile);
                    String copyJarFileName = copyJarFile.getName();

                    // Original names passed in by the caller take precedence. Otherwise they are
                    // looked up for an existing ID or derived from the URL's decoded file name.
                    if ((originalNames == null) || (originalNames.length == 0)){

                        if (!generateOriginalName) {
                            // reuse the original name recorded for the existing ID
                            JarDescriptor rootDescriptor = null;

                            if (rootJarService == null) {
                                if (jarType.equals("ejb")) {
                                    postOriginalName[i] = getEJBJarInternal(id).getOriginalName();
                                } else if(jarType.equals("war")) {
                                    postOriginalName[i] = getWarJarInternal(id).getOriginalName();
                                } else if (jarType.equals("ejbclient")) {
                                    postOriginalName[i] = getEJBClientJar(id).getOriginalName();
                                } else if (jarType.equals("rar")) {
                                    postOriginalName[i] = getRarJar(id).getOriginalName();
                                } else if (jarType.equals("deployrar")) {
                                    postOriginalName[i] = createOriginalName(getRarJar(id).getOriginalName(), jarType);
                                } else if (jarType.equals("jdbcjar")) {
                                    // For jdbcjar the whole array is replaced by the stored names,
                                    // not just slot i. Any later assignments in the loop write
                                    // into that stored array.
                                    postOriginalName = getDataSourceJarInternal(id).getOriginalNames();
                                }
                            } else {
                                if (jarType.equals("ejb")) {
                                    rootDescriptor = rootJarService.getEJBJar(id);
                                } else if(jarType.equals("war")) {
                                    rootDescriptor = rootJarService.getWarJar(id);
                                } else if (jarType.equals("ejbclient")) {
                                    rootDescriptor = rootJarService.getEJBClientJar(id);
                                } else if (jarType.equals("deployrar")) {
                                    rootDescriptor = rootJarService.getRarJar(id);
                                }

                                // With a root jar service, only ejb, war, ejbclient and deployrar
                                // set rootDescriptor. Any other type leaves it null at this call.
                                postOriginalName[i] = createOriginalName(rootDescriptor.getOriginalName(), jarType);
                            }

                        } else {
                            String originalName = Util.getFileName(jarURLs[i]);
                            originalName = URLDecoder.decode(originalName);

                            // Sets the specified string as the original name of the original
                            // file corresponding to a copied file.
                            if (jarType.equals("libjar")) {
                                postOriginalName[i] = createOriginalName(originalName, jarType);
                            } else {
                                postOriginalName[i] = originalName;
                            }

                            // For bundle imports, annotation metadata is read from the copied ejb
                            // or war file into the external configuration contents. For ejb,
                            // isAnnotation also triggers the mapped-name check after deployment.
                            if (isBundle == true) {
                                if (jarType.equals("ejb")) {
                                    jarDescriptor.setExCfgContents(EjbBundleArchivist.loadAnnotation(copyJarFile));

                                    isAnnotation = true;
                                } else if (jarType.equals("war")) {
                                    jarDescriptor.setExCfgContents(WebBundleArchivist.loadAnnotation(copyJarFile));
                                }
                            }
                        }
                        fileInfo.setOriginalName(copyJarFileName, postOriginalName[i]);
                    } else {
                        postOriginalName[i] = originalNames[i];
                        fileInfo.setOriginalName(copyJarFileName, originalNames[i]);
                    }
                    if (jarType.equals("jdbcjar")) {
                        // The JDBC type recorded is "datasource" only when the
                        // ejbserver.deploy.j2ee.xaresource.enabled system property is true;
                        // otherwise it is "driver".
                        if (XARESPERMISSION == false) {
                            fileInfo.setJdbcType("driver");
                        } else {
                            fileInfo.setJdbcType("datasource");
                        }
                    }
                }
                // setOriginalName, jarURL
                for (int i=0; i<postOriginalName.length; i++) {
                    // A jar whose original name is hitachi-runtime.jar is rejected with
                    // KDJE42056-E. The check runs only after every file has been copied, and the
                    // failure triggers the recovery.
                    if (postOriginalName[i].equals("hitachi-runtime.jar")) {
                        message_KDJE42056_E();
                    }
                }
                post.setJarURLs(postJarURL);
                post.setOriginalNames(postOriginalName);
            } else if (extractPath != null) {
                // fileinfo.properties
                FileInfoProperties fileInfo = new FileInfoProperties(jarDir);
                fileInfo.setExtractPath(extractPath);
                fileInfo.setOriginalName(jarName, jarDescriptor.getOriginalName());
            }
            // The caller's descriptor is given the final directory name as its ID, so the
            // configuration import below stores files under the same ID.
            jarDescriptor.setID(jarName);
            if (jarType.equals("javabeans")) {
                // JavaBeans resources are marked with state 1 while they are imported.
                // deleteJavaBeansResourceInternal refuses state 2.
                setJavaBeansResourceState(jarName, 1);
            }
            JarDescriptor cfgDescriptor = importCfgsInternal(jarDescriptor, jarType);
            if (cfgDescriptor != null) {
                post.setCfgURL(cfgDescriptor.getCfgURL());
                post.setExCfgURL(cfgDescriptor.getExCfgURL());
                post.setScramblerClassName(cfgDescriptor.getScramblerClassName());
            }

            if (jarType.equals("jdbcjar")) {
                post.setName(jarDescriptor.getName());
                checkSupportedJ2eeFeature(post);
                setFileNamePropertyValue(post);
                ((EJBServer)ejbService).deployResource(post);
                isDeployResource = true;
                ((EJBServer)ejbService).startResource(post);
                isStartResource = true;
            }
            if (jarType.equals("deployrar")) {
                deployRar(post);
                isDeployRar = true;
            }

            if ( (jarType.equals("ejbclient") || jarType.equals("ejb")
                  || jarType.equals("jdbcjar") || jarType.equals("mail")
                  || jarType.equals("rar") || jarType.equals("url")
                  || jarType.equals("war") || jarType.equals("deployrar")
                  || jarType.equals("javabeans")) && rootJarService==null) {
                if (isAnnotation == true) {
                    File ejbXml = new File (jarDir, "ejb-jar.xml");
                    // When there is no ejb-jar.xml, the mapped names are validated from the
                    // annotation data, plus hitachi-annotations.xml if it exists.
                    if (!ejbXml.exists()) {
                        File annotationsXml = new File (jarDir, "hitachi-annotations.xml");
                        if (!annotationsXml.exists()) {
                            annotationsXml = null;
                        }
                        String archiveName = EjbBundleArchivist.convertName(Util.getFileName(jarDescriptor.getJarURL()));
                        Util.validateMappedName(com.elbelio.software.ejb.deployment.EjbBundleArchivist.openEjbJarXmls(archiveName, null, annotationsXml), null);
                    }
                }
                // The flag file is deleted only on success. On failure it stays in place for
                // fileOperationManager.recover().
                fileOperationManager.deleteFileOperatingFlagFile();
            }

        } catch (EJBServerException e) {
            // Every failure path sets isRecover before throwing, so the finally block can tell a
            // failure from a success.
            isRecover = true;
            throw new LocalDeploymentException(e.getID(), e.getMessage());
        } catch (LocalDeploymentException e) {
            isRecover = true;
            throw e;
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                        "com.elbelio.software.ejb.server.JarServer.importJar",
                        "com/elbelio/software/ejb/server/JarServer.java", 4589);
            isRecover = true;
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[]{e.toString()});
            }
            throw new LocalDeploymentException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[]{e.toString()});
        } finally {
            // The rollback runs in reverse order of setup: stop, then undeploy, then remove the
            // RAR files, then recover the file operations.
            if( (jarType.equals("ejbclient") || jarType.equals("ejb")
                || jarType.equals("jdbcjar") || jarType.equals("mail")
                || jarType.equals("rar") || jarType.equals("url")
                || jarType.equals("war") || jarType.equals("deployrar")
                || jarType.equals("javabeans"))
                && rootJarService==null && isRecover && needDeleteFileFlag) {
                if (isStartResource) {
                    ((EJBServer)ejbService).stopResource(post);
                }
                if (isDeployResource) {
                    ((EJBServer)ejbService).undeployResource(post);
                }
                if (isDeployRar) {
                    String rarID = post.getID();
                    // State 2 marks a started connector, which must be stopped before it can be
                    // undeployed.
                    if (getRarStateInternal(rarID) == 2) {
                        ((EJBServer)ejbService).stopConnector(post);
                        ((EJBServer)ejbService).undeployConnector(post);
                    } else {
                        ((EJBServer)ejbService).undeployConnector(post);
                    }
                    undeployRar(rarID);
                }

                fileOperationManager.recover();
            }
        }
        return post;
    }

    /**
     * Copies the jar contents into jarDir under a new unique name. The extension comes from the
     * jar type or, for other types, from a recognised suffix of the URL's file name, defaulting to
     * ".zip". For example, a libjar named "x.jar" is saved as the unique ID followed by ".jar".
     */
    private File copyJarFile (File jarDir, URL jarURL, byte[] jarFile, String jarType)
                    throws LocalDeploymentException {
        File copyFile = null;
        try {
            String fileName = Util.getFileName(jarURL);
            String fileExt = ".zip";
            String copyFileName;

            if (jarType.equals("ejb") || jarType.equals("ejbclient") || jarType.equals("javabeans")) {
                fileExt = ".jar";
            } else if (jarType.equals("war")) {
                fileExt = ".war";
            } else if ((jarType.equals("rar")) || (jarType.equals("deployrar"))) {
                fileExt = ".rar";
            } else if (jarType.equals("ear")) {
                fileExt = ".ear";
            } else if (fileName.endsWith(".jar") || fileName.endsWith(".war")
                        || fileName.endsWith(".ear") || fileName.endsWith(".rar")
                        || fileName.endsWith(".zip")) {
                // The last four characters are the dot and a three-letter extension, for example
                // ".war".
                fileExt = fileName.substring(fileName.length()-4);
            }
            copyFileName = getUniqueId() + fileExt;

            try {
                copyFile = Util.copyFileToDir(jarFile, jarDir.toString(), copyFileName);
            } catch (java.io.FileNotFoundException exp) {
                ExceptionLog.putCatchTrace("FileNotFoundException", exp,
                            "com.elbelio.software.ejb.server.JarServer.copyJarFile",
                            "com/elbelio/software/ejb/server/JarServer.java", 4686);
                message_KDJE42100_E(new File(jarDir.toString(), copyFileName));
            }
        } catch (IOException ex) {
            ExceptionLog.putCatchTrace("IOException", ex,
                        "com.elbelio.software.ejb.server.JarServer.copyJarFile",
                        "com/elbelio/software/ejb/server/JarServer.java", 4690);
            throw ExceptionUtil.convertIlligalToLocalDeployment(ex);
        }
        return copyFile;
    }

    /**
     * Creates a JarID that does not clash with the names of the JARs
     * already known to this server.
     * @param jarFileName Name of a jar file given with importJar method.
     * @param jarType Type of a jar file.
     * @return a jarID(OriginalName)
     */
    private String createOriginalName(String jarFileName, String jarType)
            throws LocalDeploymentException {
        String originalName = jarFileName;
        Vector originalNames = new Vector();

        /** get all originalName */
        if (rootJarService != null) {
            /**
             * This is subServer: collect the names from its EAR.
             */
            EarDescriptor ear = getEarJarInternal(null, codeBaseDir, 1 , container.getMode());
            Enumeration myEnumeration = ear.getEjbJars().elements();
            while (myEnumeration.hasMoreElements())
            {
                originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
            }
            myEnumeration = ear.getWars().elements();
            while (myEnumeration.hasMoreElements())
            {
                originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
            }
            myEnumeration = ear.getRars().elements();
            while (myEnumeration.hasMoreElements())
            {
                originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
            }
            // When the import is itself a libjar, the EAR's libjar names are not collected, so a
            // clash with another libjar does not enter the loop.
            if (!jarType.equals("libjar")) {
                myEnumeration = ear.getLibJars().elements();
                while (myEnumeration.hasMoreElements())
                {
                    originalNames.add(((JarDescriptor)myEnumeration.nextElement()).getOriginalName());
                }
            }
        }
        else
        {
            /** this is the root server */
            JarDescriptor[] jarDescriptors = getJars("deployrar");
            for (int idx=0;idx<jarDescriptors.length;idx++) {
                originalNames.add(jarDescriptors[idx].getOriginalName());
            }
        }

        int changeNo = 1; // start from _1 ...
        String basicName = originalName;
        // The loop runs until the candidate name is in no collected list; each pass tries the next
        // counter value, starting at 1.
        while (originalNames.contains(originalName))
        {
            /** A duplicate libjar name is an error. */
            if (jarType.equals("libjar"))
                message_KDJE42011_E(originalName);
            else if (originalName.endsWith(".jar") ||
                     originalName.endsWith(".war") ||
                     originalName.endsWith(".rar") ||
                     originalName.endsWith(".zip"))
            {
                // Cuts the four-character extension off the unchanged basicName and puts the
                // counter before it, so "app.jar" becomes "app_1.jar" and then "app_2.jar", never
                // "app_1_2.jar".
                originalName = basicName.substring(0, basicName.length() - 4) + "_" + changeNo + basicName.substring(basicName.length() - 4);
            }
            else
                originalName = basicName + "_" + changeNo;

            /** guard against counter overflow */
            if (changeNo == Integer.MAX_VALUE)
            {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22127-E",
                        "The value specified to be JAR ID is over maximum (" +
                        Integer.MAX_VALUE + ").", null);
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            changeNo++;
        }
        return originalName;
    }

    /**
     * A configuration file of JAR is extracted and written.
     */
    private JarDescriptor importCfgsInternal(JarDescriptor jar, String jarType) throws LocalDeploymentException
    {
        boolean rollBacked = false;
        boolean execRollBack = true;
        File backupFile = null;
        String id = jar.getID();
        URL cfgURL = jar.getCfgURL();
        URL oldCfgURL = jar.getOldCfgURL();
        URL exCfgURL = jar.getExCfgURL();
        URL oldExCfgURL = jar.getOldExCfgURL();
        byte[] cfgContents = jar.getCfgContents();
        byte[] exCfgContents = jar.getExCfgContents();
        JarDescriptor jarDescriptor;

        try{
            // With neither a configuration URL nor an extended one there is nothing to write, and
            // null is returned before any flag or backup is made.
            if (cfgURL == null && exCfgURL == null)
                return null;

            String jarTypeDir = (String) ejbDirs.get(jarType);
            // An unknown jar type has no directory in ejbDirs and is rejected before any file is
            // touched.
            if (jarTypeDir == null)
            {
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error("KDJE22128-E",
                        "Jar ID \"{0}\" does not exist",
                        new String[]{jarType});
                }
                throw new LocalDeploymentException("KDJE22128-E",
                    "Jar ID \"{0}\" does not exist",
                    new String[]{jarType});
            }

            /** mark the start of the file operation */
            if ((jarType.equals("mail")) ||
                    (jarType.equals("url")) ||
                    (((jarType.equals("ejbclient")) ||
                      (jarType.equals("ejb")) ||
                      (jarType.equals("jdbcjar")) ||
                      (jarType.equals("rar")) ||
                      (jarType.equals("war")) ||
                      (jarType.equals("deployrar")) ||
                      (jarType.equals("javabeans")))
                        && rootJarService == null && oldCfgURL != null)) {
                try {
                    createFileOperatingFlagFile(jar, jarType);
                }
                catch (LocalDeploymentException lde) {
                    // When the flag file cannot be made with KDJE42131-E, the finally block must
                    // not run recover(), so rollback is turned off before rethrowing.
                    if ("KDJE42131-E".equals(lde.getID())) {
                        execRollBack = false;
                    }
                    throw lde;
                }
                // The ID is read again from the descriptor after the flag file is created, and
                // later paths are built from this value.
                id = jar.getID();
            }

            /** local directory of the configuration files */
            File localPath;
            // The second argument of getLocalPath is true only for a new mail or url import, when
            // there is no old configuration URL.
            if ((!jarType.equals("mail") && !jarType.equals("url")) ||
                    oldCfgURL != null) {
                localPath = getLocalPath(jarTypeDir + "/" + id, false);
            }
            else {
                localPath = getLocalPath(jarTypeDir + "/" + id, true);
            }

            jarDescriptor = getJarDescriptor(id, jarType);

            /** back up the current configuration files */
            File backupCfgFile = null;
            File backupExCfgFile = null;
            if (((jarType.equals("ejbclient")) ||
                 (jarType.equals("ejb")) ||
                 (jarType.equals("jdbcjar")) ||
                 (jarType.equals("mail")) ||
                 (jarType.equals("rar")) ||
                 (jarType.equals("url")) ||
                 (jarType.equals("war")) ||
                 (jarType.equals("deployrar")) ||
                 (jarType.equals("javabeans"))))
            {
                // Backups are made only on the root server and only when an old configuration
                // exists; a first import has nothing to back up.
                if (rootJarService == null && oldCfgURL != null) {
                    if (oldCfgURL != null) {
                        backupFile = new File(httpDocDir, oldCfgURL.getFile());
                        backupCfgFile =
                            fileOperationManager.createBackupFile(backupFile);
                    }
                    if (oldExCfgURL != null) {
                        // backupFile is reused; each backup is kept in its own variable so both
                        // can be deleted at the end.
                        backupFile = new File(httpDocDir, oldExCfgURL.getFile());
                        backupExCfgFile =
                            fileOperationManager.createBackupFile(backupFile);
                    }
                    /** swap the configuration */
                    fileOperationManager.createConfChangingFlagFile();
                }
            }


            if (cfgURL != null && cfgContents != null) {
                /** create configuration file. */
                jarDescriptor.setCfgURL(createCfgFile(jarDescriptor, id, cfgURL,
                        oldCfgURL, cfgContents, jarType, jarTypeDir, localPath));
            }
            if (exCfgURL != null && exCfgContents != null) {

                /** code base is deleted from a new rar configuration */
                if (jarType.equals("rar") && oldCfgURL == null &&
                        rootJarService == null) {
                    exCfgContents = deleteCodeBase(exCfgContents);
                }
                /** create extended configuration file. */
                jarDescriptor.setExCfgURL(createExCfgFile(jarDescriptor, id, exCfgURL,
                            oldExCfgURL,
                            exCfgContents, jarType, jarTypeDir, localPath));
            }

            // create hitachi-annotations.xml from the extended contents
            // of an ejb or war
            if (exCfgContents != null && (jarType.equals("ejb") || jarType.equals("war"))) {
                jarDescriptor.setExCfgURL(createAnnotationsXml(id, exCfgContents, jarTypeDir, localPath));
            }

            /** finish the file operation */
            if ((jarType.equals("mail")) ||
                    (jarType.equals("url")) ||
                    (((jarType.equals("ejbclient")) ||
                      (jarType.equals("ejb")) ||
                      (jarType.equals("jdbcjar")) ||
                      (jarType.equals("rar")) ||
                      (jarType.equals("war")) ||
                      (jarType.equals("deployrar")) ||
                      (jarType.equals("javabeans")))
                        && rootJarService == null && oldCfgURL != null)) {
                /** delete backup files as post-processing of configuration file
                  * overwriting is completed.
                  */
                if (rootJarService == null && oldCfgURL != null) {
                    // The order is fixed: post-processing flag on, conf-changing flag off, backups
                    // deleted, operating flag off, then post-processing flag off. A break at any
                    // step leaves flags that show how far the work got.
                    fileOperationManager.createPostProcessingFlagFile();
                    fileOperationManager.deleteConfChangingFlagFile();
                    if (backupCfgFile != null) {
                        fileOperationManager.deleteBackupFile(backupCfgFile);
                    }
                    if (backupExCfgFile != null ) {
                        fileOperationManager.deleteBackupFile(backupExCfgFile);
                    }
                }
                // The operating flag is removed for every type that created it in the start block,
                // including a new mail or url import.
                fileOperationManager.deleteFileOperatingFlagFile();
                if (rootJarService == null && oldCfgURL != null) {
                    fileOperationManager.deletePostProcessingFlagFile();
                }
            }

        } catch (LocalDeploymentException e) {
            // Marks a failure so the finally block rolls back; the original exception is rethrown
            // unchanged.
            rollBacked = true;
            throw e;
        } catch (Exception e)
        {
            ExceptionLog.putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.server.JarServer.importCfgsInternal",
                "com/elbelio/software/ejb/server/JarServer.java",
                4940);

            // Any other exception is logged and wrapped as KDJE42115-E, and also counts as a
            // failure for rollback.
            rollBacked = true;
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
        } finally {
            /** roll back processing. */
            if (((jarType.equals("mail")) ||
                    (jarType.equals("url")) ||
                    (((jarType.equals("ejbclient")) ||
                      (jarType.equals("ejb")) ||
                      (jarType.equals("jdbcjar")) ||
                      (jarType.equals("rar")) ||
                      (jarType.equals("war")) ||
                      (jarType.equals("deployrar")) ||
                      (jarType.equals("javabeans")))
                        && rootJarService == null && oldCfgURL != null)) &&
                    rollBacked && execRollBack) {
                fileOperationManager.recover();
            }
        }
        return jarDescriptor;
    }

    private URL createCfgFile(JarDescriptor jar, String id, URL cfgURL,
            URL oldCfgURL, byte cfgContents[], String jarType, String jarTypeDir,
            File localPath) throws LocalDeploymentException {

        URL url;
        String fname;
        String subDir;
        File file = null;

        try {
            /** checks jar file of ejb.
             */
            if (jarType.equals("ejb")) {
                /* an empty ejb-jar.xml is not checked */
                if (cfgContents.length != 0) {
                    checkEjbName(cfgURL, cfgContents);
                }
            }

            /** check war file.
             */
            else if (jarType.equals("war")) {
                checkServletFilterName(cfgURL, cfgContents);
            }

            /** Gets a path name and a file name.
             */
            fname = null;
            subDir = jarTypeDir + "/" + id;
            if (jarType.equals("ejbclient")) {
                fname = "application-client.xml";
            } else if (jarType.equals("ejb")) {
                fname = "ejb-jar.xml";
            } else if (jarType.equals("jdbcjar")) {
                fname = "hitachi-ds.xml";
            } else if (jarType.equals("mail")) {
                fname = "hitachi-mail.xml";
            } else if (jarType.equals("rar") || jarType.equals("deployrar")) {
                fname = "ra.xml";
            } else if (jarType.equals("url")) {
                fname = "hitachi-url.xml";
            } else if (jarType.equals("war")) {
                fname = "web.xml";
            } else if (jarType.equals("javabeans")) {
                fname = "hitachi-jb.xml";
            } else {
                // Types with no configuration file name write nothing and return null.
                return null;
            }

            // Copy resource configuration files to local addressable location.
            file = null;
            // The plain bytes are kept because scrambling replaces cfgContents, and the RAR built
            // below needs the unscrambled form.
            byte[] orgCfgContents = cfgContents;
            try {
                // Only the resource types are scrambled; ejb and war contents are never scrambled,
                // so the extract copy below is plain XML.
                if ("jdbcjar".equals(jarType) || "mail".equals(jarType) ||
                    "rar".equals(jarType) || "deployrar".equals(jarType)) {
                    cfgContents = ScrambleTool.scrambleByteArray(cfgContents, localPath, jar);
                }
                file = Util.copyFileToDir(cfgContents, localPath.toString(), fname);
            } catch (FileNotFoundException fnfe) {
                ExceptionLog.putCatchTrace(
                    "FileNotFoundException",
                    fnfe,
                    "com.elbelio.software.ejb.server.JarServer.createCfgFile",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    5031);

                message_KDJE42100_E(new File(localPath.toString(), fname));
            }

            // Copy resource configuration files to extract location.
            String extractPath = jar.getExtractPath();
            // Only ejb and war copy the descriptor into the extract tree, under META-INF and
            // WEB-INF.
            if (extractPath != null && (jarType.equals("ejb") || jarType.equals("war"))) {
                String targetDir = extractPath;
                if (jarType.equals("ejb")) {
                    targetDir = targetDir + File.separator + "META-INF";
                } else if (jarType.equals("war")) {
                    targetDir = targetDir + File.separator + "WEB-INF";
                }
                try {
                    Util.copyFileToDir(cfgContents, targetDir, fname);
                } catch (FileNotFoundException fnfe) {
                    ExceptionLog.putCatchTrace(
                        "FileNotFoundException",
                        fnfe,
                        "com.elbelio.software.ejb.server.JarServer.createCfgFile",
                        "com/elbelio/software/ejb/server/JarServer.java",
                        5052);
                    message_KDJE42100_E(new File(targetDir, fname));
                }
            }

            // Copy resource adapter deployment descriptor jar file to extract location.
            if (extractPath != null && jarType.equals("deployrar")) {
                File deployrar = null;
                try {
                    File extractFile = new File(extractPath);
                    // The RAR is built in a temporary file and copied over the extract location;
                    // the finally block deletes the temporary file whether or not the copy works.
                    deployrar = File.createTempFile("rar", ".rar", null);
                    EarUtils.createRar(orgCfgContents, extractFile, deployrar);
                    try {
                        FileUtil.copy(deployrar, extractFile);
                    } catch (IOException ioe) {
                        ExceptionLog.putCatchTrace(
                            "FileNotFoundException",
                            ioe,
                            "com.elbelio.software.ejb.server.JarServer.createCfgFile",
                            "com/elbelio/software/ejb/server/JarServer.java",
                            5071);
                        message_KDJE42100_E(extractFile);
                    }
                } finally {
                    if (deployrar != null) {
                        deployrar.delete();
                    }
                }
            }

            //create URL
            url = generateImportURL(subDir, file);
        } catch (LocalDeploymentException e) {
            // Deployment exceptions pass through as they are; anything else is wrapped as
            // KDJE42115-E.
            throw e;
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
        }
        return url;
    }

    /** Checks that the EJB names in the ejb configuration file are unique.
     *  @param cfgURL  URL of configuration file.
     *  @param cfgContents  contents of configuration file.
     */
    private void checkEjbName(URL cfgURL, byte cfgContents[])
            throws LocalDeploymentException
    {
        Vector ejbBeanNames = new Vector();
        EjbDescriptor ejbBean;
        String cfgFileName = Util.getFileName(cfgURL);

        if (debug) SysMsgLog.println("Start EJB Jar DD(" + cfgFileName + ") check.");

        try {
            DocumentHolder holder = XMLUtils2.getDocumentHolder(
                    cfgContents, "ejb", false);
            com.sun.enterprise.deployment.EjbBundleDescriptor jarDesc = com.sun.enterprise.deployment.EjbBundleDescriptor.newInstanceFromNode(
                    XMLUtils2.getFirstNodeUnder(
                            holder.getDocument(), "ejb-jar"), null,
                            holder.getVersion());
            Iterator ejbBeans = jarDesc.getEjbs().iterator();
            while (ejbBeans.hasNext()) {
                // A repeated EJB name is reported with the configuration file name; each name is
                // added after the check, so the second use of a name is the one reported.
                ejbBean = (EjbDescriptor)ejbBeans.next();
                String ejbName = ejbBean.getEjbName();
                if (ejbBeanNames.contains(ejbName)) {
                    message_KDJE30007_E(cfgFileName, ejbName);
                }
                ejbBeanNames.addElement(ejbName);
            }

        } catch (Exception e) {
            ExceptionLog.putCatchTrace(
                "Exception",
                e,
                "com.elbelio.software.ejb.server.JarServer.checkEjbName",
                "com/elbelio/software/ejb/server/JarServer.java",
                5141);

            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
            }
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{e.toString()});
        }
    }

    /** Checks that the servlet and filter names in the war configuration
     * file are unique.
     */
    private void checkServletFilterName(URL cfgURL, byte cfgContents[])
            throws LocalDeploymentException
    {
        Vector servletNames = new Vector();
        Vector servletFilters = new Vector();
        WebComponentDescriptor servlet;
        WebBundleDescriptor warDesc;
        String cfgFileName = Util.getFileName(cfgURL);

        if (debug) SysMsgLog.println("Start WAR DD(" + cfgFileName + ") check.");

        try {
            warDesc = (WebBundleDescriptor) (new WebApplicationReader())
                             .getDescriptor(cfgContents, false);

            // servlet names must be unique
            Iterator servlets = warDesc.getWebDescriptors().iterator();
            while (servlets.hasNext()) {
                servlet = (WebComponentDescriptor)servlets.next();
                // Servlets are compared by canonical name; the first repeat is reported.
                String servletName = servlet.getCanonicalName();
                if (servletNames.contains(servletName)) {
                    message_KDJE30008_E(cfgFileName, servletName);
                }
                servletNames.addElement(servletName);
            }

            Enumeration sfilters = warDesc.getServletFilterDescriptors().elements();
            while (sfilters.hasMoreElements()) {
                ServletFilterDescriptor sfilter;
                sfilter = (ServletFilterDescriptor)sfilters.nextElement();
                String sf_name = sfilter.getName();
                // Filter names are checked on their own, so a filter may share a name with a
                // servlet.
                if (servletFilters.contains(sf_name)) {
                    message_KDJE42064_E(cfgFileName, sf_name);
                }
                servletFilters.addElement(sf_name);
            }
        } catch (LocalDeploymentException e) {
            throw e;
        }
    }

    /**
     * The extended configuration file which is specified jarFile is extracted
     * and generated.
     * @param jar JarDescriptor object
     * @param id Id of a jar file
     * @param exCfgURL URL of an extended configuration file.
     * @param oldExCfgURL URL of an old extended configuration file.
     * @param exCfgContents contents of the extended configuration file.
     * @param jarType   type of JAR.
     * @param jarTypeDir httpDocumentRoot/{jarTypeDir}/{id}.
     * @param localPath localPath.
     * @return a URLObject of the created file
     * @exception LocalDeploymentException variety of IllegalInput are error.
     */
    private URL createExCfgFile(JarDescriptor jar, String id, URL exCfgURL,
            URL oldExCfgURL, byte exCfgContents[], String jarType,
            String jarTypeDir, File localPath) throws LocalDeploymentException
    {
        File file;
        URL url;
        String fname;
        String subDir;

        /** Gets a path name and a file name.
         */

        file = null;
        fname = null;
        subDir = jarTypeDir + "/" + id;
        if (jarType.equals("ejbclient"))
        {
            fname = "hitachi-appclient.xml";
        }
        else if (jarType.equals("rar") || jarType.equals("deployrar"))
        {
            fname = "hitachi-ra.xml";
        }
        else
        {
            // Only ejbclient, rar and deployrar have an extended configuration file; every other
            // type gets null.
            return null;
        }

        // Copy resource configuration files to local addressable location.
        try {
            // The resource adapter types are scrambled with the same tool as their main
            // configuration.
            if ( "rar".equals(jarType) || "deployrar".equals(jarType) ) {
                exCfgContents = ScrambleTool.scrambleByteArray(exCfgContents, localPath, jar);
            }
            file = Util.copyFileToDir(exCfgContents, localPath.toString(), fname);
        }
        catch (IOException e)
        {
            ExceptionLog.putCatchTrace(
                "IOException",
                e,
                "com.elbelio.software.ejb.server.JarServer.createExCfgFile",
                "com/elbelio/software/ejb/server/JarServer.java",
                5233);

            message_KDJE42100_E(new File(localPath.toString(), fname));
        }

        //create URL
        url = generateImportURL(subDir, file);

        return url;
    }

    private URL createAnnotationsXml(String id, byte annContents[],
                String jarTypeDir, File localPath) throws LocalDeploymentException
    {
        File file;
        URL url;
        String fname;
        String subDir;
        // The timekeeper exists only when the timekeeping property is true, and every use of it
        // checks the same flag.
        Timekeeper timekeeper = this.TIMEKEEPING ? new Timekeeper ("JarServer", "createAnnotationsXml ") : null;

        /** Gets a path name and a file name.
         */

        file = null;
        fname = null;
        subDir = jarTypeDir + "/" + id;
        // The file name is fixed, so each import replaces the annotations file in the same
        // directory.
        fname = "hitachi-annotations.xml";

        // Copy Annotations Xml file to local addressable location.
        try {
            if (this.TIMEKEEPING)
                timekeeper.start ();
            file = Util.copyFileToDir(annContents, localPath.toString(), fname);
            if (this.TIMEKEEPING)
                timekeeper.finish ();
        }
        catch (IOException e)
        {
            message_KDJE42100_E(new File(localPath.toString(), fname));
        }

        //create URL
        url = generateImportURL(subDir, file);

        return url;
    }

    /**
     * Rewrites the resource configuration file of the JAR: the class nodes
     * that have a code base are recreated, and every FileName property is set
     * to the URL of the JAR on the local http server.
     * @param jar descriptor of the JAR
     */
    private void setFileNamePropertyValue(JarDescriptor jar) throws LocalDeploymentException
    {
        try
        {
            String file      = jar.getCfgURL().getFile();
            File   cfgFile   = new File(httpDocDir, file);
            String scrambler = jar.getScramblerClassName();

            ResourceDescriptor rscDesc  = new ResourceDescriptor(cfgFile, scrambler);
            Vector             resources = rscDesc.getResources();
            for (int cnt=0, max=resources.size(); cnt<max; cnt++)
            {
                Resource  resource = (Resource)resources.get(cnt);
                JavaImpl  impl     = resource.getJavaImpl();
                ClassNode node     = impl.getClassNode();

                // A class node that has a code base is rebuilt from its class name alone,
                // replacing the code base entries.
                if (node.getCodeBase().size() > 0) {
                    node = ClassNode.createNode(rscDesc, node.getClassName());
                    impl.setClassNode(node);
                }

                // Only resources that declare a FileName property are changed; the others are
                // written back with only their class node changes.
                Property fileProperty = impl.getProperty("FileName");

                if (fileProperty != null)
                {
                    String default_val = jar.getJarURL().getFile();
                    fileProperty.setPropertyValue(new URL("http", "localhost", this.httpPort, default_val).toString());
                }
            }
            // The file is written back with the same scrambler class it was read with.
            rscDesc.writeXml(cfgFile, scrambler);
        }
        catch (IOException ex)
        {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ex);
        }
        catch (SAXException ex)
        {
            throw ExceptionUtil.convertSAXToLocalDeployment(ex);
        }
    }

    /** jarの配置ディレクトリの削除処理を行う
     * @param jarId 削除対象のJarID
     * @param dirType ejbDirsに登録されたjar種別
     * @throws LocalDeploymentException 何らかの理由で削除に失敗
     */

    protected synchronized void deleteJar( String jarId, String dirType )
        throws LocalDeploymentException {
        boolean error = false;
        boolean retry = true;

        try {
            String tmpDir = (String)ejbDirs.get(dirType);
            // An unknown dirType has no base directory; the message reports dirType in the Jar ID
            // slot.
            if( tmpDir == null ) {
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE22128-E",
                    "Jar ID \"{0}\" does not exist",
                    new String[] { dirType } );
                }
                throw new LocalDeploymentException(
                    "KDJE22128-E",
                    "Jar ID \"{0}\" does not exist",
                    new String[] { dirType }
                    );
            }

            // An empty ID would resolve to the type directory itself, so it is rejected before the
            // path is built. A null jarId is not checked here.
            if( "".equals( jarId )) {       // empty ID is invalid
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE22132-E",
                    "The invalid ID is specified. ID={0}",
                    new String[] { jarId } );
                }
                throw new LocalDeploymentException(
                    "KDJE22132-E",
                    "The invalid ID is specified. ID={0}",
                    new String[] { jarId } );
            }

            // A missing directory counts as already deleted: the method returns quietly, and no
            // flag file is created.
            File localPath = getLocalPath(tmpDir + "/" + jarId ,false);
            if(localPath == null) {             // return if not exist
                return;
            }

            // The class path entry is cleared before deletion so nothing keeps loading classes
            // from a directory that is about to vanish.
            nullifyClassPath(localPath);
            if( debug ) {
                SysMsgLog.println("deleteJar: deleting " + localPath.toString());
            }

            // Only these jar types are guarded by the file-operating flag; other types such as
            // "resource" and "libjar" are deleted without a flag or recovery.
            boolean fileoperate = dirType.equals("ejbclient") || dirType.equals("ejb") ||
                                  dirType.equals("jdbcjar") || dirType.equals("mail")||
                                  dirType.equals("rar") || dirType.equals("url") ||
                                  dirType.equals("war") || dirType.equals("deployrar") ||
                                  dirType.equals("javabeans");
            // The flag is written only when rootJarService is null, so flag creation, deletion and
            // recovery all happen on one server instance and never on a server that delegates to a
            // root.
            if( fileoperate && rootJarService == null) {
                try {
                    // The flag must exist before any files are removed so that an interrupted
                    // delete can be rolled back by recover().
                    createFileOperatingFlagFile(jarId, dirType);
                } catch(LocalDeploymentException lde) {
                    if( "KDJE42131-E".equals(lde.getID()) ) {
                        // KDJE42131-E means the flag file could not be taken, so this call made no
                        // file change and must not trigger recover() in the finally block.
                        retry = false;
                    }
                    throw lde;
                }
            }
            // A deployed rar is undeployed from the connector before its directory is removed; the
            // descriptor is read while its files still exist.
            if (dirType.equals("deployrar")) {
                // The connector undeploy through EJBServer runs only on the root server, while
                // undeployRar runs on every instance.
                if (rootJarService == null) {
                    ((EJBServer)ejbService).undeployConnector(
                            getDeployedRarJarInternal(jarId));
                }
                undeployRar(jarId);
            }
            try {
                FileUtil.deleteDirAndSubDirs(localPath);
            } catch (IOException e) {
                ExceptionLog.putCatchTrace(
                    "IOException",
                    e,
                    "com.elbelio.software.ejb.server.JarServer.deleteJar",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    5416 );
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { localPath.getPath() } );
                }
                throw new LocalDeploymentException(
                    "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { localPath.getPath() } );
            }

            // The ID is freed only after the directory is gone, so a failed delete keeps the ID
            // reserved.
            if (uniqueIDs.contains(jarId)) {
                uniqueIDs.remove(jarId);
            }

            // The flag is removed only on success; on failure it stays in place for recover() in
            // finally.
            if( fileoperate && rootJarService == null) {
                fileOperationManager.deleteFileOperatingFlagFile();
            }
        } catch (LocalDeploymentException lde) {
            error = true;
            throw lde;
        } catch (Throwable e) {
            error = true;
            ExceptionLog.putStackTraceLog( e );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] { e.toString() }
                );
            }
            throw new LocalDeploymentException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] { e.toString() }
                );
        } finally {
            // Recomputed here because the try-block variable is out of scope in finally; this list
            // must stay identical to the one above, or flag creation and recovery will disagree
            // for a type.
            boolean fileoperate = dirType.equals("ejbclient") || dirType.equals("ejb") ||
                                  dirType.equals("jdbcjar") || dirType.equals("mail") ||
                                  dirType.equals("rar") || dirType.equals("url") ||
                                  dirType.equals("war") || dirType.equals("deployrar") ||
                                  dirType.equals("javabeans");
            // Recovery runs only for file-operating types on the root server, and only after a
            // failure other than KDJE42131-E from flag creation; that ID clears retry, so a flag
            // held by another operation is never rolled back by this call.
            if( fileoperate && rootJarService == null && error && retry) {
                fileOperationManager.recover();
            }
        }
    }     // end deleteJar()

    /** 設定ファイルの削除処理を行う
     * @param descriptor 設定ファイルを削除したいjarのJarDescriptor
     * @param jarType    jar種別
     * @return 新しいJarDescriptor
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    protected JarDescriptor deleteCfgs( JarDescriptor descriptor, String jarType )
        throws LocalDeploymentException{

        File file = null;
        URL furl = null;

        // The cfg and extended cfg files are stored under httpDocDir at the path part of their
        // URLs. If the first delete fails, the second file is left alone.
        if ((furl = descriptor.getCfgURL()) != null) {
            file = new File( httpDocDir, furl.getFile() );
            if( ! file.delete() ) {
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
                }
                throw new LocalDeploymentException(
                    "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
            }
        }

        if ((furl = descriptor.getExCfgURL()) != null) {
            file = new File( httpDocDir, furl.getFile() );
            if( !file.delete()) {
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
                }
                throw new LocalDeploymentException(
                    "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
            }
        }

        // The descriptor is reloaded from disk so that the caller sees the cfg URLs as they are
        // after the deletion.
        return getJarDescriptor(descriptor.getID(),jarType); // return new jarDescriptor
    }

    /** 指定種別のjarDescriptorを全て取得
     * @param jbtype ejbDirsに登録されたjar種別
     * @return JarDescriptor配列
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    protected JarDescriptor[] getJars( String jbtype )
        throws LocalDeploymentException{
        // An unregistered jbtype gives a null directory name, which is passed on to getLocalPath;
        // a null result gives an empty array.
        File localPath = getLocalPath((String)ejbDirs.get(jbtype),false);
        if(localPath == null) {
            return new JarDescriptor[0];
        }

        // ディレクトリのみ抽出
        File[] listot = localPath.listFiles(
        new FilenameFilter() {
            public boolean accept(File dir, String name) {
                File file = new File(dir,name);
                return file.isDirectory();
            }
        }
        );

        // ディレクトリごとのディスクリプタを取得
        Vector jarDescriptors = new Vector();
        JarDescriptor jarDescriptor;
        for (int i = 0; i < listot.length; i++) {
            jarDescriptor = getJarDescriptor(listot[i].getName(),jbtype);
            if( debug ) {
                SysMsgLog.println("getJars found " + jarDescriptor + " for " + listot[i].getName());
            }

            if(jarDescriptor != null){
                // Descriptors of jar type 8 or 1 are always listed. Other types are listed only if
                // a jar or cfg URL is present, so a directory left empty by a partial delete is
                // hidden.
                if(jarDescriptor.getJarType() == 8 || jarDescriptor.getJarType() == 1){
                    jarDescriptors.addElement(jarDescriptor);
                }else{
                    if(jarDescriptor.getJarURL() != null ||
                       jarDescriptor.getCfgURL() != null){
                        jarDescriptors.addElement(jarDescriptor);
                    }
                }
            }
        }
        // The result follows listFiles order, which is not sorted.
        return (JarDescriptor[])jarDescriptors.toArray(
            new JarDescriptor[jarDescriptors.size()]);
    }


    /*
     * ここから リモートインターフェース
     */

    /** ejb jar の取得
     * @param jarId 取得対象jar
     * @return JarDescriptor
     * @throws EJBServerException 何らかの理由でjarの取得に失敗
     */
    public JarDescriptor getEJBJar( String jarId )
        throws EJBServerException {

        // With protocol kind 2, each remote call is traced at FINER on the RMI server-call logger,
        // with "Receive Request" at entry and "Send Reply" in finally.
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    
        JarDescriptor jarDescriptor = null ;
        try {
            jarDescriptor = getEJBJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getEJBJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5610 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer( t ) ;
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他処理を行いながら ejb jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar 無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getEJBJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {

        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        JarDescriptor jarDescriptor = null ;
        try {
            // If beginOperation throws EJBServerException because another exclusive operation is
            // running, the rethrow below passes it on unchanged. finishOperation in finally still
            // runs in that case.
            LockManager.beginOperation( commandInfo );
            jarDescriptor = getEJBJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getEJBJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5664 );
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            // The lock is released on every path, including lookup failures, so a failed read
            // never leaves the command holding it.
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }   
        }
    }

    /** ejb jardescriptorの取得
     * @param jarID 取得対象jar
     * @return JarDescriptor 指定のJAR,無ければnull
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    private JarDescriptor getEJBJarInternal( String jarID )
    throws LocalDeploymentException {
        return getJarDescriptor( jarID, "ejb");
    }

    /** リソースjardescriptorの外部用
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のJAR,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getResJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }   

        try {
            LockManager.beginOperation( commandInfo ) ;
            return getJarDescriptor( jarId, "resource") ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getResJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5720 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** データソースjar
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかのエラー
     */
    public JarDescriptor getDataSourceJar( String jarId )
        throws EJBServerException {
        JarDescriptor jarDescriptor = null ;
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            jarDescriptor = getDataSourceJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDataSourceJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5757 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他制御を行うためのdatasource jar
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getDataSourceJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        JarDescriptor jarDescriptor = null ;
        try {
            LockManager.beginOperation( commandInfo ) ;
            jarDescriptor = getDataSourceJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDataSourceJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5804 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** JDBC jar JDBCJarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    private JarDescriptor getDataSourceJarInternal( String jarId )
    throws LocalDeploymentException {
        return getJarDescriptor( jarId, "jdbcjar");
    }

    /** メールjar　mail jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由で失敗
     */
    public JarDescriptor getMail( String jarId )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            return getJarDescriptor( jarId, "mail" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getMail",
                "com/elbelio/software/ejb/server/JarServer.java",
                5865 ) ;
            // Unlike the locked variants, this logs KDJE42115-E and builds a new exception rather
            // than converting through ExceptionUtil.
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t ) ;
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他処理を行うためJAR取得<br>
     *  mail jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getMail( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            LockManager.beginOperation( commandInfo );
            // This delegates to the unlocked getMail, which already wraps deployment errors. Only
            // EJBServerException and unexpected throwables can reach this method's catches.
            return getMail( jarId );
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getMail",
                "com/elbelio/software/ejb/server/JarServer.java",
                5922 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }   
        }
    }

    /** url jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかのエラー
     */
    public JarDescriptor getUrl( String jarId ) throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            return getJarDescriptor( jarId, "url" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getUrl",
                "com/elbelio/software/ejb/server/JarServer.java",
                5950 );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t );
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** rar jar
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかのエラー
     */

    public JarDescriptor getRarJar( String jarId ) throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            return getJarDescriptor( jarId, "rar" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getRarJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5987 );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t );
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** deployrar jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由でjar取得に失敗
     */
    public JarDescriptor getDeployedRarJar( String jarId )
        throws EJBServerException {
        JarDescriptor jarDescriptor = null ;
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            jarDescriptor = getDeployedRarJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch (Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDeployedRarJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                6037 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他処理を行いながらdeployrar jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException  既に別の排他オペレーションが実行中
     */
    public JarDescriptor getDeployedRarJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    
        try {
            LockManager.beginOperation( commandInfo ) ;
            return getDeployedRarJarInternal( jarId ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch (Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDeployedRarJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                6087 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo ) ;
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** deployrar jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws LocalDeploymentException 何らかのエラー
     */
    private JarDescriptor getDeployedRarJarInternal( String jarId )
    throws LocalDeploymentException {
        return getJarDescriptor( jarId, "deployrar" ) ;
    }

    /** 配置済みのライブラリjarを取得<br>
     * 排他モードで
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中のとき
     */
    public JarDescriptor getLibJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    
        try {
            LockManager.beginOperation( commandInfo ) ;
            return getJarDescriptor( jarId, "libjar") ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch(Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getLibJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                6151 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** javabeans jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由で失敗
     */
    public JarDescriptor getJavaBeansResource (String jarId )
        throws EJBServerException {
        // No RMI request trace is written here, whatever the protocol kind.
        try {
            return getJarDescriptor( jarId, "javabeans" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getJavaBeansResource",
                "com/elbelio/software/ejb/server/JarServer.java",
                6191 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer( t ) ;
        }
    }

    /** 排他処理を行いながらjavabeans jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由でjar取得に失敗
     */
    public JarDescriptor getJavaBeansResource( String jarId, CommandInfo commandInfo )
        throws EJBServerException {

        try {
            LockManager.beginOperation( commandInfo ) ;
            return getJarDescriptor( jarId, "javabeans") ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch(Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getJavaBeansResource",
                "com/elbelio/software/ejb/server/JarServer.java",
                6232 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer( t ) ;
        } finally {
            LockManager.finishOperation( commandInfo ) ;
        }
    }

    /** JarServiceのcodeBaseを取得<br>
     *  初回呼び出し時にcodeBaseからURLを生成する
     * @return codeBaseのURL
     * @throws EJBServerException 何らかのエラー
     */
    public final URL getCodeBase() throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            // The URL is built lazily and cached without synchronization, so two concurrent first
            // calls may each build it. Once set, it is never rebuilt, even if codeBase changes. If
            // generation fails, the field stays null and the next call tries again.
            if(jarServiceCodeBase == null){
                jarServiceCodeBase = generateHttpURL( codeBase );
            }
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getCodeBase",
                "com/elbelio/software/ejb/server/JarServer.java",
                6254 );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t );
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
        return jarServiceCodeBase;
    }

    /**
     * JarDescriptor を取得する。id で指定したファイルの
     * JarDescriptor を返す。
     *
     * @param id ファイル ID
     * @param type ディレクトリタイプ
     * @throws LocalDeploymentException
     * @return JarDescriptor
     */
    private JarDescriptor getJarDescriptor(String id, String type)
            throws LocalDeploymentException {
        try {
            // type must be a key of ejbDirs; the path is built as directory + "/" + id before it
            // is resolved locally.
            String dir = (String)ejbDirs.get(type);

            String remotePath = dir+"/"+id;
            File localPath = getLocalPath(remotePath,false);
            // A null local path means the ID does not resolve to a local directory, so it is
            // logged as an invalid ID.
            if (localPath == null) {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22132-E",
                                                   "The invalid ID is specified. ID={0}",
                                                   new String[] { id });
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // ディレクトリ内のファイルをすべて抽出
            File[] files = localPath.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return new File(dir, name).isFile(); // ファイルのみ対象
                }
            });

            // JarDescriptor の準備
            JarDescriptor descriptor = new JarDescriptor();

            // ID
            descriptor.setID(id);

            // ファイルタイプ設定
            String m_fileName = null;
            String m_desFileName = null;
            // The type string picks the jar type code and which descriptor file names count as
            // configuration. "libjar", "resource" and "ear" have none, and an unknown type leaves
            // the jar type unset.
            if (type.equals("ejb")) {
                // EJB
                descriptor.setJarType(1);
                m_fileName = "ejb-jar.xml";		// for EJB recognize
                m_desFileName = "hitachi-annotations.xml";
            } else if (type.equals("war")) {
                // WAR
                descriptor.setJarType(6);
                m_fileName = "web.xml";		// for WAR recognize
                m_desFileName = "hitachi-annotations.xml";
            } else if (type.equals("rar") || (type.equals("deployrar"))) {
                // RAR
                descriptor.setJarType(7);
                m_fileName = "ra.xml";		// for RAR recognize
                m_desFileName = "hitachi-ra.xml";
            } else if (type.equals("libjar")) {
                // ライブラリ
                descriptor.setJarType(8);
            } else if (type.equals("jdbcjar")) {
                // JDBC
                descriptor.setJarType(9);
                m_fileName = "hitachi-ds.xml";	// for DataSource recognize
            } else if (type.equals("mail")) {
                // Mail
                descriptor.setJarType(10);
                m_fileName = "hitachi-mail.xml";	// for MailResource recognize
            } else if (type.equals("url")) {
                // URL
                descriptor.setJarType(11);
                m_fileName = "hitachi-url.xml";	// for URLResource recognize
            } else if (type.equals("resource")) {
                // リソース
                descriptor.setJarType(3);
            } else if (type.equals("ejbclient")) {
                // Application Client
                descriptor.setJarType(2);
                m_fileName = "application-client.xml";
                m_desFileName = "hitachi-appclient.xml";
            } else if (type.equals("ear")) {
                // EAR
                descriptor.setJarType(5);
            }else if(type.equals("javabeans")){
                descriptor.setJarType(12);
                m_fileName ="hitachi-jb.xml";

            }

            Vector urlList = new Vector();
            File configFile = null;
            File desConfigFile = null;
            FileInfoProperties fileInfo = null;
            // Each file is claimed by the first check it matches, in this order.
            // fileinfo.properties, the configuration file, the designer file and rar.properties
            // never enter urlList; every other file becomes a jar URL.
            for (int i=0; i<files.length; i++) {
                String name = files[i].getName();

                if (name.equals("fileinfo.properties")) {
                    // fileinfo.properties
                    fileInfo = new FileInfoProperties(files[i]);

                } else if (m_fileName != null && name.equals(m_fileName)) {
                    // configuration file
                    configFile = files[i];

                } else if (m_desFileName != null && name.equals(m_desFileName)) {
                    // designer configuration file
                    desConfigFile = files[i];

                } else if (name.equals("rar.properties")){
                    // ignore: rar.properties

                     } else {
                     urlList.add(generateImportURL(remotePath,files[i]));
                }
            }

            // Mail,URLでfileinfo.propertiesが無い場合は生成する
            if(type.equals("mail") ||
               type.equals("url")){	// for MailResource recognize or URL Resource

                    boolean existPropFlag = false;
                    for(int i = 0 ; i < files.length ; i++){
                        if(files[i].toString().endsWith("fileinfo.properties")){
                            existPropFlag = true;
                            break;
                        }
                    }

                    // The loop above already sets fileInfo when the file exists, so this flag only
                    // decides whether the file must be created.
                    if(existPropFlag == false){
                        File fid = new File(localPath, "fileinfo.properties");
                        fid.createNewFile();

                        fileInfo = new FileInfoProperties(fid);
                        fileInfo.setScramblerClassName("com.elbelio.software.ejb.tools.NOPScrambler");
                        fileInfo.setSavedVersion(ScrambleTool.getVersion());
                    }

            }

            if (urlList.size() > 0) {
                URL[] urls = new URL[urlList.size()];
                urlList.toArray(urls);
                descriptor.setJarURLs(urls);

                // Original names and RAR jar URLs come only from fileinfo.properties; without it
                // neither is set here.
                if (fileInfo != null) {
                    // 元ファイル名
                    String[] names = new String[urls.length];

                    Vector urlList2 = new Vector();

                    // names lines up with urls index by index, while urlList2 collects every RAR
                    // jar of every URL into one flat list.
                    for (int i=0; i<urls.length; i++) {
                        String filename2 = Util.getFileName(urls[i]);
                        names[i] = fileInfo.getOriginalName(filename2);

                        // RarJars 設定
                        Vector rars = fileInfo.getRarJars(filename2);
                        for (int cci = 0; cci < rars.size(); cci++) {
                            String rarJar = (String)rars.get(cci);
                            urlList2.add(generateImportURL(rarjarsSubdir, rarJar));
                        }
                    }
                    descriptor.setOriginalNames(names);

                    URL[] urls2 = new URL[urlList2.size()];
                    urlList2.toArray(urls2);
                    descriptor.setDeployedJarURLs(urls2);

                    // JDBCの場合はJDBC種別とXARESPERMISSIONからリソース開始可否を設定
                    if(type.equals("jdbcjar")){
                        // JDBC resources get opposite start permissions. A null or "datasource"
                        // type can start only when XARESPERMISSION is set; any other type can
                        // start only when it is not set.
                        String nowType = fileInfo.getJdbcType();
                        if(nowType == null ||
                           nowType.equals("datasource")){
                            if(XARESPERMISSION){
                                descriptor.setResourceStartable(true);
                            }else{
                                descriptor.setResourceStartable(false);
                            }

                        }else{
                            if(XARESPERMISSION){
                                descriptor.setResourceStartable(false);
                            }else{
                                descriptor.setResourceStartable(true);
                            }

                        }
                    }

                }
            }
            // This runs after the block above, so for "deployrar" with an extract path set, its
            // deployed jar URLs replace the ones set above.
            if (fileInfo != null) {
                if (fileInfo.getExtractPath() != null) {
                    String origNames = fileInfo.getOriginalName(id);
                    String extPath = fileInfo.getExtractPath();
                    descriptor.setOriginalName(origNames);
                    descriptor.setExtractPath(extPath);
                    // deployrarの時だけ、展開されたRARのjarも配置させる。
                    if(type.equals("deployrar")){
                        Vector rarJars = fileInfo.getRarJars(id);
                        URL[] urls2 = new URL[rarJars.size()];
                        for (int i=0; i<rarJars.size(); i++) {
                            String rarJar = (String)rarJars.get(i);
                            urls2[i] = generateImportURL(rarjarsSubdir, rarJar);
                        }
                        descriptor.setDeployedJarURLs(urls2);
                    }
                }
            }

            // スクランブラクラス名の設定
            if (type.equals("jdbcjar") || type.equals("mail") || type.equals("rar") || type.equals("deployrar") || type.equals("url")) {
                if(fileInfo == null){
                    descriptor.setScramblerClassName("com.elbelio.software.ejb.tools.NOPScrambler");

                }else{
                    String className = fileInfo.getScramblerClassName();
                    if(className == null ||
                       className.trim().length() == 0){
                        descriptor.setScramblerClassName("com.elbelio.software.ejb.tools.NOPScrambler");
                    }else{
                        descriptor.setScramblerClassName(className);
                    }
                }

            }

            if (configFile != null) {
                descriptor.setCfgURL(generateImportURL(remotePath,configFile));
            }
            if (desConfigFile != null) {
                descriptor.setExCfgURL(generateImportURL(remotePath,desConfigFile));
            }

            return descriptor;

        } catch (LocalDeploymentException e) {
            throw e;
        } catch (IOException e) {
            ExceptionLog.putCatchTrace("IOException", e,
                       "com.elbelio.software.ejb.server.JarServer.getJarDescriptor",
                       "com/elbelio/software/ejb/server/JarServer.java",
                       6497);
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    // リソースアダプタ管理拡張関連
    // リソースアダプタの状態を取得
    public int getRarState(String rarName) throws EJBServerException {
        /* RMIトレース */
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        // The leading getRarState overloads differ only in locking: this one takes no LockManager
        // lock, while the CommandInfo overload does.
        int state=-1;
        try {
            state = getRarStateInternal(rarName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getRarState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6534);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }

        }
    }
    // リソースアダプタの状態を取得（排他制御あり）
    public int getRarState(String rarName,CommandInfo commandInfo) throws EJBServerException {
        /* RMIトレース */
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        int state=-1;
        try {
            // finishOperation in the finally block runs even if beginOperation threw, so
            // LockManager must tolerate a finish without a matching begin.
            LockManager.beginOperation(commandInfo);
            state = getRarStateInternal(rarName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getRarState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6588);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);

            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }

        }
    }

    // リソースアダプタの状態を取得
    private int getRarStateInternal(String rarName) throws LocalDeploymentException {
        int fileState = -1;
        try {
            // These RAR and JavaBeans state operations are refused with an internal error whenever
            // rootJarService is set.
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            J2EEConnectorContainer connector = ((EJBServer)ejbService).getConnectorContainer();
            if(connector == null){
                // コネクタコンテナが無い
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }else{
                fileState = connector.getRarState(rarName);
                // -1 from the connector container means it has no state for this RAR, so the state
                // stored in rar.properties is used.
                if(fileState == -1){
                    // rar.properties から取得

                    // ファイルのオープン
                    File rar = new File(getLocalPath(deployRarSubdir,false), rarName);
                    File rarProperties = new File(rar, "rar.properties");
                    // A missing rar.properties is an error here, while setRarState below does not
                    // check for it first.
                    if(!rarProperties.isFile()){
                        if (ContainerMaintenanceText.ERROR_ENABLED) {
                            ContainerMaintenanceText.error("KDJE22133-E",
                                                           "RAR propaties file does not exist. file = {0}",
                                                           new String[] { rarProperties.getName() });
                        }
                        // ファイルが存在しない
                        throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
                    }
                    RarProperties p = new RarProperties(rarProperties);
                    return p.getState();
                }
            }

            return fileState;
        } catch (LocalDeploymentException lde){
            throw lde;
        } catch (IOException ioe){
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    //リソースアダプタの状態を設定
    synchronized void setRarState(String rarName,int state)
        throws LocalDeploymentException{

        try{
            if(rootJarService!=null){
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // ファイルのオープン
            File rar = new File(getLocalPath(deployRarSubdir,false), rarName);
            File rarProperties = new File(rar, "rar.properties");
            RarProperties p = new RarProperties(rarProperties);
            p.setState(state);
        }catch(LocalDeploymentException lde){
            throw lde;
        }catch(IOException ioe){
            ExceptionLog.putCatchTrace("IOException", ioe,
                       "com.elbelio.software.ejb.server.JarServer.setRarState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6684);
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    //リソースアダプタが開始済みかをチェック
    public boolean getRarStartedState(String rarName,CommandInfo commandInfo) throws EJBServerException {
        boolean state=false;

        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(commandInfo);
            state = getRarStartedStateInternal(rarName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getRarStartedState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6723);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);

		    if(mProtocolKind == 2){
            	mRMISvLogger.finer("Send Reply");
	        }
        }
    }

    //リソースアダプタが開始済みかをチェック
    private boolean getRarStartedStateInternal(String rarName) throws LocalDeploymentException {
        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // Only adapters recorded by addRarStartedState during this server's life count as started;
        // the list is not persisted.
        return startedRars.contains(rarName);
    }

    //開始済みのRAR名リストに追加
    synchronized void addRarStartedState(String rarName)
                        throws LocalDeploymentException{

        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // Duplicate names are not rejected, and nothing shown here removes entries from the list.
        startedRars.add(rarName);
    }

    //JavaBeansリソースが開始済みかをチェック
    public boolean getJavaBeansResourceStartedState(String javaBeansResName,CommandInfo commandInfo) throws EJBServerException {
        boolean state=false;

        try {
            LockManager.beginOperation(commandInfo);
            state = getJavaBeansResourceStartedStateInternal(javaBeansResName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getJavaBeansResourceStartedState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6798);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    //JavaBeansリソースが開始済みかをチェック
    private boolean getJavaBeansResourceStartedStateInternal(String javaBeansResName) throws LocalDeploymentException {
        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        return startedJavaBeans.contains(javaBeansResName);
    }

    //開始済みのJavaBeansリソース名リストに追加
    synchronized void addJavaBeansResourceStartedState(String javaBeansResName)
                        throws LocalDeploymentException{

        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // Same as the RAR list: duplicates are not rejected, and the list lives only in memory.
        startedJavaBeans.add(javaBeansResName);
    }

    // JavaBeansリソースの状態を取得
    public int getJavaBeansResourceState(String resType) throws EJBServerException {
        int state=-1;
        try {
            state = getJavaBeansResourceStateInternal(resType);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
	 	 	} catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getJavaBeansResourceState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6870);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        }
    }
    // JavaBeansリソースの状態を取得（排他制御あり）
    public int getJavaBeansResourceState(String resType,CommandInfo commandInfo) throws EJBServerException {
        int state=-1;
        try {
            LockManager.beginOperation(commandInfo);
            state = getJavaBeansResourceStateInternal(resType);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
	 	 	} catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getJavaBeansResourceState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6914);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    // JavaBeansリソースの状態を取得
    private int getJavaBeansResourceStateInternal(String resType) throws LocalDeploymentException {
        int fileState = -1;
        try {
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            J2EEJavaBeansContainer jbContainer =  ((EJBServer)ejbService).getJavaBeansContainer();
            if(jbContainer == null){
                //JavaBeansコンテナが無い
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }else{
                fileState = jbContainer.getJavaBeansResourceState(resType);
                // -1 means the JavaBeans container has no state, so the state kept in the
                // resource's file info is read instead.
                if(fileState == -1){
                    //ファイル情報から取得

                    File javaBeansResFile = new File(getLocalPath(javaBeansSubdir,false), resType);
                    FileInfoProperties p = new FileInfoProperties(javaBeansResFile);
                    return p.getJavaBeansState();
                }
            }

            return fileState;
        } catch (LocalDeploymentException lde){
            throw lde;
        } catch (IOException ioe){
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    //JavaBeansリソースの状態を設定
    synchronized void setJavaBeansResourceState(String resType,int state)
        throws LocalDeploymentException{

        try{
            if(rootJarService!=null){
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // ファイルのオープン
            File javaBeanFile = new File(getLocalPath(javaBeansSubdir,false), resType);
            FileInfoProperties p = new FileInfoProperties(javaBeanFile);
            p.setJavaBeansState(state);
        }catch(LocalDeploymentException lde){
            throw lde;
        }catch(IOException ioe){
            ExceptionLog.putCatchTrace("IOException", ioe,
                       "com.elbelio.software.ejb.server.JarServer.setJavaBeansResourceState",
                       "com/elbelio/software/ejb/server/JarServer.java", 7003);
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    /**
     * コネクションプールの稼働状態を格納する。
     * @param 	rarName		ＲＡＲのファイル名
     * @param 	state		コネクションプールの稼働状態
     * @exception	EJBServerException
     */
    public final void setConnectionPoolState(String rarName, String  state)
                                     throws EJBServerException {
        // No lock and no rootJarService check here, unlike setRarState; every failure is converted
        // to EJBServerException.
        try {
			// RAR格納先のディレクトリを指定
			File	escDocDir  = new File(httpDocDir, deployRarSubdir);
			File    RAR    = new File(escDocDir, rarName);
    	    File    rarProp = new File(RAR, "rar.properties");

			// コネクションプールの稼働状態を書き込む。
			RarProperties p = new RarProperties(rarProp);
			p.setConnectionPoolState(state);

		} catch (Throwable t){
			throw ExceptionUtil.convertIlligalToEJBServer(t);
		}
    }

    /**
     * コネクションプールの状態を得る。
     * @param 	rarName		ＲＡＲのファイル名
     * @param 	commandInfo CommandInfo のインスタンス
     * @exception	EJBServerException
     */
	public final int	getConnectionPoolState(String rarName, CommandInfo commandInfo)
								throws	EJBServerException {
		try {
            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Receive Request");
            }

            // 排他制御を行う。
            LockManager.beginOperation(commandInfo);

			// The display name is looked up from the "deployrar" table and used as the resource
			// name for the pool lookup.
			String	displayName = getDisplayNameFromDNTable(rarName, "deployrar");

			// コネクションプールの稼働状態を読み込む。
			ResourceSpec spec = new ResourceSpec(displayName, 3);
			ResourcePoolManager resourcePoolMgr = ResourcePoolManager.getResourcePoolManager();

			// The pool manager gets this server as a parameter, so it can call back into this
			// class for the stored state.
			return resourcePoolMgr.getConnectionPoolState(this, rarName, spec);
		}
		catch(LocalDeploymentException lde){
            throw new EJBServerException(lde);
        }
        catch(EJBServerException EJBse){
            throw EJBse;
        }
		catch(Throwable t) {
    		throw ExceptionUtil.convertIlligalToEJBServer(t);
		}
		finally {
           // 排他制御を解除する。
           LockManager.finishOperation(commandInfo);

            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }
		}
	}

    /**
     * rar.properties からコネクションプールの状態を得る。
     * @param 	rarName		ＲＡＲのファイル名
     * @exception	EJBServerException
     */
	public final int getConnectionPoolState(String rarName)
								throws EJBServerException {
		// Starts at -1; every error path that returns instead of throwing hands this -1 back, so
		// callers must treat -1 as unknown.
		int ConnectionPoolState = -1;
		try {

    	    // RAR格納先のディレクトリを指定
			File	escDocDir  = new File(httpDocDir, deployRarSubdir);
			File    RAR    = new File(escDocDir, rarName);
    	    File    rarProp = new File(RAR, "rar.properties");

			// check file presence
			if (rarProp.isFile() == false){
				String msg = MessageFormat.format("The file cannot be found. " +
												  "(file = {0})",
												  new Object[] { rarProp.getAbsolutePath() });
				throw new FileNotFoundException(msg);
			}

			RarProperties p = new RarProperties(rarProp);
			// rarState is remapped from rar.properties: stored 1 becomes 0 and stored 2 becomes 1.
			// Any other stored value logs KDJE42307-E and returns -1 without throwing.
			int rarState = -1;
			int rarstate = p.getState();
			if(rarstate == 1){
				rarState = 0;
			}else if(rarstate == 2){
				rarState = 1;
			}else{
                // RARの状態が不正
                String displayName = getDisplayNameFromDNTable(rarName, "deployrar");
                LocalDeploymentException lde = new LocalDeploymentException(
                                                    "KDJE42307-E",
                                                    MessageLogger.formatrb("KDJE42307-E"),
                                                    new Serializable[] { displayName });
                ExceptionLog.putStackTraceLog(lde);
                ContainerMessageText.error(lde.getID(), lde.getArguments());

				return ConnectionPoolState;
			}

			// コネクションプールの稼働状態を読み込む。
			String String = null;
			// An IllegalStateException while reading the pool state is logged and gives -1, not an
			// exception to the caller.
			try{
				String = p.getConnectionPoolState();
			}catch(IllegalStateException ise){
                ExceptionLog.putStackTraceLog(ise);
                String displayName = getDisplayNameFromDNTable(rarName, "deployrar");
				ContainerMessageText.error("KDJE42307-E", new Object[] { displayName });
                return ConnectionPoolState;
			}

			// No stored pool state reads as 0 for an ordinary adapter. A cluster pool member must
			// have a state, so it logs an error and returns -1.
			if(String == null){
			    // 状態が未設定の場合、クラスタコネクションプールのメンバならエラー
			    FileInfoProperties fip = new FileInfoProperties(RAR);
			    String scrambler = fip.getScramblerClassName();

		 	    if (ResourceAdapterTypeChecker.isClusterPoolMember(ConnectorArchivist.openRaXml(
			            "" , new File(RAR, "ra.xml"), scrambler))) {
	                String displayName = getDisplayNameFromDNTable(rarName, "deployrar");
                    LocalDeploymentException lde = new LocalDeploymentException(
                                                        "KDJE42307-E",
                                                        MessageLogger.formatrb("KDJE42307-E"),
                                                        new Serializable[] { displayName });
                    ExceptionLog.putStackTraceLog(lde);
                    ContainerMessageText.error(lde.getID(), lde.getArguments());
                    return ConnectionPoolState;
                }
		 	    ConnectionPoolState = 0;

			}else{
				// Code map: running gives 1 or 2, resuming gives 3, 4 or 5, blocked gives 6 or 7,
				// suspended gives 8 to 11. Where a pair depends on rarState, the lower number is
				// used when rarState is 1.
				if(String.equals("running")){
			        // 実行中
			        if(rarState == 1){
			            ConnectionPoolState = 1;
			        }else{
			            ConnectionPoolState = 2;
			        }
				}else if(String.equals("resumingAutomatically")){
			        ConnectionPoolState = 3;
				}else if(String.equals("resumingManuallyFromSuspendedAutomatically")){
					ConnectionPoolState = 4;
				}else if(String.equals("resumingManuallyFromSuspendedManually")){
					ConnectionPoolState = 5;
				}else if(String.equals("blockedAutomatically")){
						// ブロック中
					ConnectionPoolState = 6;
				}else if(String.equals("blockedManually")){
						// ブロック中
					ConnectionPoolState = 7;
				}else if(String.equals("suspendedAutomatically")){
					// サスペンド中
			        if(rarState == 1){
			            ConnectionPoolState = 8;
			        }else{
			            ConnectionPoolState = 9;
				}
				}else if(String.equals("suspendedManually")){
					// サスペンド中
			        if(rarState == 1){
			            ConnectionPoolState = 10;
			        }else{
			            ConnectionPoolState = 11;
				}
				}else{
					// 未知の状態
					LocalDeploymentException lde = ExceptionUtil.getLocalDeploymentExceptionByInternalError();
					ExceptionLog.putStackTraceLog(lde);
						throw lde;
        }
			}
		}
		catch(LocalDeploymentException lde){
	        throw new EJBServerException(lde);
		}
		catch(Throwable t) {
		throw ExceptionUtil.convertIlligalToEJBServer(t);
		}

		return ConnectionPoolState;
	}

    protected final URL generateHttpURL(String fileName)
    {
        return(generateBaseHttpURL(httpHost, fileName));
    }

    private URL generateLocalHostHttpURL(String fileName)
    {
    	return(generateBaseHttpURL("localhost", fileName));
    }

    /**
     * Generate HTTP URL for specified host
     */
    private URL generateBaseHttpURL(String host, String fileName)
    {
        try
        {
            // httpPort comes from httpConnect; until it runs the port is 0 and the host null.
            URL url = new java.net.URL("http", host, httpPort, fileName);

            if (debug)
            {
                SysMsgLog.println("generateBaseHttpURL built: " + url.toString());
            }

            return(url);
        }
        catch (MalformedURLException e)
        {
	        ExceptionLog.putCatchTrace ("MalformedURLException", e ,"com.elbelio.software.ejb.server.JarServer.generateBaseHttpURL", "com/elbelio/software/ejb/server/JarServer.java", 7348);
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",  new String[] {  e.toString() } );
		}
        }
        // A malformed URL is logged and reported, and null is returned, so callers must allow for
        // a null URL.
        return(null);
    }

    /*
     * Generate URL for jar to be imported to EJB-server.
     */
    protected URL generateImportURL(String deployPath, File jarFile)
    {
        return(generateImportURL(deployPath, jarFile.getName()));
    }

    /*
     * Generate URL for jar to be imported to EJB-server.
     */
    protected URL generateImportURL(String deployPath, String jarFileName)
    {
        URL url = generateHttpURL(deployPath + "/" + jarFileName);

        return(url);
    }

    /**
     * @param url - URL to convert
     * @exception LocalDeploymentException if the local path lookup fails
     * @return File for path specified by URL or null if not valid for paths.
     */
    protected File importURLToFile(URL url) throws LocalDeploymentException
    {
        if (debug)
            SysMsgLog.println("importURLToFile : " + url.toString());

        // Matching ignores case, so an import URL matches a configured import directory URL
        // whatever the case of scheme, host or path.
        String urlString = url.toString().toLowerCase();

        // The first import directory whose URL is a prefix wins; if none matches, the URL is not
        // local and null is returned.
        for (int i = 0; i < importDirURL.length; i++)
        {
            if (debug)
                SysMsgLog.println("Try match on " + importDirURL[i].toString());

            if (urlString.startsWith(importDirURL[i].toString().toLowerCase()))
            {
                // The URL path is resolved against httpDocDir; only existing regular files are
                // returned, and missing paths or directories give null.
                File file = getLocalPath(url.getFile(), false);

                if (file == null)
                    return(null);

                if (!file.isFile())
                    return(null);

                if (debug)
                    SysMsgLog.println(
                        "importURLToFile: converting to " + file.toString());

                return (file);
            }
        }

        return(null);
    }

    /**
     * @param path - file path relative to httpDocDir
     * get File instance for path specified by caller.
     * @param create doesn't create if specified false.
     * @exception LocalDeploymentException if a local path does not exist and can't be created.
     */
    protected File getLocalPath(String path, boolean create) throws LocalDeploymentException
    {
        // path is relative to the HTTP document directory, so httpConnect must have run first to
        // set httpDocDir.
        File file = new File(httpDocDir, path);

        if (debug)
        {
            SysMsgLog.print("getLocalPath, httpDocDir = " + httpDocDir);
            SysMsgLog.println(", path = " + path);
        }

        if (create)
        {
            // mkdirs failing on a missing directory is reported through message_KDJE42099_E; the
            // File is still returned in that case.
            if (!file.exists() && !file.mkdirs())
            {
                message_KDJE42099_E(file);
            }
        }

        else if (!file.exists())
            return (null);

        return (file);
    }

    protected final void httpConnect(HttpWebService httpService)
        throws LocalDeploymentException
    {
        try
        {
            // The bind address is turned into the host used in every generated import URL; a
            // RemoteException from the web service becomes a LocalDeploymentException.
            httpHost = com.elbelio.software.ejb.server.Util
                                    .getBindHostString(httpService.getHttpBindAddress());
            httpPort = httpService.getPort();
            httpDocDir = httpService.getDocumentDir();
            this.servletDeployer = httpService.getServletDeployer();
        }
        catch (RemoteException e)
        {
            ExceptionLog.putCatchTrace ("RemoteException", e ,"com.elbelio.software.ejb.server.JarServer.httpConnect", "com/elbelio/software/ejb/server/JarServer.java", 7446);
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    public final EarDescriptor importEarJar(EarDescriptor earDesc, boolean messageOnly, int earType, int appType, String deployPath, boolean anno) throws EJBServerException
    {
        // Protocol kind 2 turns on the RMI call trace, so each request is logged at FINER as
        // received and replied.
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        BatchUtils.checkBatchServer("cjimportapp");
        EarDescriptor result = null;
        EarFile earFile = null;
        File tmpEarFile = null;
        boolean recover = false;
        boolean removeFileOperatingFlag = true;
        try
        {
            // Returns "KDJE42329-E" if a UNC path is specified as the extract path.
            if (deployPath != null && deployPath.startsWith("\\\\"))
            {
                String[] subtsd = {deployPath};
                String errorMsg = MessageLogger.formatrb ("KDJE42329-E", subtsd);
                EJBServerException ejbe = new EJBServerException("KDJE42329-E", errorMsg);
                ExceptionLog.putStackTraceLog (ejbe);
                if (MessageLogger.isErrorEnabled ())
                {
                    MessageLogger.logrb (1L, "KDJE42329-E", subtsd);
                }
                throw ejbe;
            }
            // Returns "KDJE42324-E" if the directory format (extract style) is disabled.
            if (deployPath != null && !dirFormatEnabledFlag)
            {
                String errorMsg = MessageLogger.formatrb ("KDJE42324-E");
                EJBServerException ejbe = new EJBServerException("KDJE42324-E", errorMsg);
                ExceptionLog.putStackTraceLog (ejbe);
                if (MessageLogger.isErrorEnabled ())
                {
                    MessageLogger.logrb (1L, "KDJE42324-E");
                }
                throw ejbe;
            }
            // Returns "KDJE42325-E" if both the extract path and the 'apps' directory are specified as the destination directory.
            if (deployPath != null && hasAppDirsPath(deployPath))
            {
                Object[] subtsd = {deployPath};
                String errorMsg = MessageLogger.formatrb ("KDJE42325-E", subtsd);
                EJBServerException ejbe = new EJBServerException("KDJE42325-E", errorMsg);
                ExceptionLog.putStackTraceLog (ejbe);
                if (MessageLogger.isErrorEnabled ())
                {
                    MessageLogger.logrb (1L, "KDJE42325-E", subtsd);
                }
                throw ejbe;
            }
            Timekeeper timekeeper = null;
            if (PROFILING)
            {
                timekeeper = new Timekeeper("JarServer", "importEarJar");
            }

            if (PROFILING)
            {
                timekeeper.start();
            }

            String fileName = URLDecoder.decode(
                                                         Util.getFileName(
                                                                          earDesc.getJarURL()));


            // Start message output
            messageStartImporting(fileName);

            String[] subst = {fileName};


            if (deployPath == null)
            {
                ContainerMessageText.error ("KDJE42302-I",subst);
            }

            else
            {
                ContainerMessageText.error ("KDJE42303-I",subst);
            }

            try
            {
                // Import is accepted only on the root JarService from EJBService; a JarService
                // from EJBApplication has rootJarService set and is rejected here.
                if (rootJarService != null)
                {
                    throw new IllegalStateException(
                                                    "The method call is carried out to JarService acquired from EJBApplication." +
                                                    " Please perform a method call to JarService which acquired from EJBService.");
                }

                String displayName = earDesc.getName();

                // If display name is not specified (null or length 0) in J2EE Descriptor
                if (displayName == null || displayName.length() == 0)
                {
                    if (ContainerMessageText.ERROR_ENABLED)
                    {
			ContainerMessageText.error("KDJE22124-E", ERROR_MSG_NOTSPECIFIEDDISPLAYNAME, new String[] {fileName});
                    }

		    LocalDeploymentException le = new LocalDeploymentException("KDJE22124-E", ERROR_MSG_NOTSPECIFIEDDISPLAYNAME, new String[] {fileName});
		    ExceptionLog.putStackTraceLog (le);
		    throw(le);
                }

                // Derive the lookup name from the display name.
                String lookupName = FileUtil.sanitize(displayName);
                // Checks run before any file is written, so a rejected name needs no recovery;
                // recover is still false if this throws.
                checkApplicationLookupName(displayName, lookupName, earType);

                String appId = null;
                String hitachiAppId = null;
                String hitachiRuntimeAppId = null; // For hitachi j2ee style hitachi jar.
                String hitachiRuntimeLookupName = null;
                tmpEarFile = Util.createTmpFile(earDesc.getJarContents());

                // Initialize EARFile (J2EE Descriptor) 
                earFile = new EarFile(tmpEarFile);

                // Returns "KDJE42326-E" if an alternate deployment descriptor is specified in application.xml when importing in extract format.
                if (deployPath != null && true == earFile.hasAltDdInApplicationXml())
                {
                    Object[] subtsd = {fileName};
                    String errorMsg = MessageLogger.formatrb ("KDJE42326-E", subtsd);
                    EJBServerException ejbe = new EJBServerException("KDJE42326-E", errorMsg);
                    ExceptionLog.putStackTraceLog (ejbe);
                    if (MessageLogger.isErrorEnabled ())
                    {
                        MessageLogger.logrb (1L, "KDJE42326-E", subtsd);
                    }
                    throw ejbe;
                }
                if (!earFile.isHitachiRuntimeJar())
                {
                    // A new unused id directory is taken under <codeBaseDir's parent>/apps for
                    // both archive kinds; only the Hitachi runtime kind also keeps it as
                    // hitachiAppId.
                    appId = Util.getAppIdDir(new File(codeBaseDir.getParentFile(), "apps")).getName();
                }
                else
                {
                    // Get the application name from application.xml.
                    hitachiRuntimeAppId = earFile.getApplicationName();
                    hitachiRuntimeLookupName = FileUtil.sanitize(hitachiRuntimeAppId);
                    
                    appId = Util.getAppIdDir(new File(codeBaseDir.getParentFile(), "apps")).getName();
                    hitachiAppId = appId;
                }

                /* RELATIVE PATH OF THE APPLICATION DIRECTORY */
                int bsize = "apps".length() + appId.length() + 1;
                StringBuffer buf = new StringBuffer(bsize);
                buf.append("apps").append(File.separatorChar).append(appId);
                String applicationIdPath = buf.toString();

                try
                {
                	// Create a flag file 
                    fileOperationManager.createFileOperatingFlagFile(
                        0,
                        0,
                        fileName,
                        displayName,
                        0,
                        0,
                        applicationIdPath);
                }
                catch (LocalDeploymentException lde)
                {
                    // "KDJE42131-E" means another import, validation or delete of this
                    // application is already running, so its flag file must not be recovered.
                    if ("KDJE42131-E".equals(lde.getID()))
                    {
                        removeFileOperatingFlag = false;
                    }
                    throw lde;
                }
                ContainerMaintenanceText.error("KDJE22196-I", "Importing \"{0}\" is in progress. (J2EE application type = {1})", new String[]{displayName, EJBApplication.APPLICATIONCONTROLTYPES[appType]} );
                
                if (!earFile.isHitachiRuntimeJar())
                {
                    // A null deployPath means the archive is expanded under the apps directory;
                    // otherwise it is expanded at deployPath, with all inputs passed through
                    // DeploymentParameter.
                    if (deployPath == null)
                    {
                        // J2EE archive gets extracted, and tools are invoked to generate the rest
                        result = extractJ2EEEarArchiveStyle(earDesc, earFile, displayName, lookupName, appId, earType, appType, tmpEarFile);
                    }
                    // J2EE application will be imported to the file path specified.
                    else
                    {
                        DeploymentParameter param = new DeploymentParameter();
                        param.set("EARFILE", tmpEarFile);
                        param.set("ROOT_JARSERVER", this);
                        param.set("EXTRACT_PATH", deployPath);
                        param.set("UPDATE", anno);
                        param.set("EARFILE_OBJECT", earFile);
                        param.set("EARDESCRIPTOR", earDesc);
                        param.set("APPLICATION_ID", appId);
                        param.set("APPLICATION_MODE", earType);
                        param.set("APPLICATION_CONTROL_TYPE", appType);
                        param.set("DISPLAY_NAME", displayName);
                        param.set("LOOKUP_NAME", lookupName);
                        param.set("EJBSERVER", ejbService);
                        EarFileExtracter extractor = new EarFileExtracter();
                        result = extractor.extractJ2EEEarAsExtractStyle (param);
                    }
                }
                else
                {
                    if (deployPath == null)
                    {
                        // J2EE archive gets extracted, and tools are invoked to generate the rest
                        result = extractHitachiEar(earDesc, earFile, displayName, lookupName, appId, earType, appType, hitachiRuntimeAppId, hitachiRuntimeLookupName, hitachiAppId, messageOnly);
                    }
                    // J2EE application will be imported to the file path specified.
                    else
                    {
                        DeploymentParameter param = new DeploymentParameter();
                        param.set("APPLICATION_ID", appId);
                        param.set("APPLICATION_MODE", earType);
                        param.set("APPLICATION_CONTROL_TYPE", appType);
                        param.set("DISPLAY_NAME", displayName);
                        param.set("LOOKUP_NAME", lookupName);
                        param.set("NODELETE", messageOnly);
                        param.set("EARDESCRIPTOR", earDesc);
                        param.set("UPDATE", anno);
                        param.set("EXTRACT_PATH", deployPath);
                        param.set("ROOT_JARSERVER", this);
                        param.set("EJBSERVER", ejbService);
                        param.set("EARFILE_OBJECT", earFile);
                        param.set("OLD_LOOKUP_NAME", hitachiRuntimeLookupName);
                        ZipFileExtracter extractorHCT = new ZipFileExtracter();
                        result = extractorHCT.extractZipAsExtractStyle (param);
                    }
                }
                
                // Validate the mapped names used by the application.
                Util.validateMappedName(earFile.getApplicatoin(DeploymentProperties.isLoadAnnotation()));
                
                // Deletes a flag file.
                fileOperationManager.deleteFileOperatingFlagFile();
            }
            catch (LocalDeploymentException e)
            {
                recover = true;
                // Funnel every failure into EJBServerException so callers see one checked type;
                // setting recover first makes the finally block roll back the flag-file operation.
                throw new EJBServerException(e);
            }
            catch (EJBServerException e)
            {
                recover = true;
                throw e;
            }
            catch (Throwable th)
            {
                ExceptionLog.putCatchTrace ("Throwable", th ,"com.elbelio.software.ejb.server.JarServer.importEarJar", "com/elbelio/software/ejb/server/JarServer.java", 7710);
                recover = true;
                ExceptionLog.putStackTraceLog (th);
                if (ContainerMessageText.ERROR_ENABLED)
                {
                    ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()} );
                }
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
            }
            finally
            {
                try
                {
                    // Success messages are logged only when nothing failed; on failure the flag
                    // file is recovered instead, and only if this call created it.
                    if (recover)
                    {
                        // Recover only when this call owns the flag file.
                        if (removeFileOperatingFlag)
                        {
                            // Executes recoverable processing.
                            try
                            {
                                fileOperationManager.recover();
                            }
                            catch (LocalDeploymentException lde)
                            {
                                throw new EJBServerException(lde);
                            }
                        }
                    }
                    else
                    {
                        // Outputs the success messages of the application import.
                        messageSuccessImporting(fileName);
                    }
                }
                finally
                {
                    // Inner finally: the EarFile handle and the temporary copy are released even
                    // if recover() throws, so a failed rollback does not leak the temp file.
                    if (earFile != null)
                    {
                        earFile.release();
                    }
                    // The temp file is deleted only if it was created and is still a regular file;
                    // a failure before createTmpFile leaves tmpEarFile null.
                    if (tmpEarFile != null && tmpEarFile.isFile())
                    {
                        tmpEarFile.delete();
                    }

                    // timekeeper is non-null whenever PROFILING is true, since both are fixed
                    // before this point and the final field cannot change.
                    if (PROFILING)
                    {
                        timekeeper.finish();
                    }
                }
            }
        }
        finally
        {
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
        return(result);
    }

    public synchronized void deleteEarJar(String deployApp) throws EJBServerException
    {
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        boolean recover = false;
        boolean removeFileOperatingFlag = true;
        try
        {
            // Delete is the reverse of import: it needs the per-application JarService, which has
            // a rootJarService and a codeBaseDir of the application directory.
            if (rootJarService == null)
            {
                throw new IllegalStateException(
                                                "The method call is carried out to JarService acquired from EJBService. " +
                                                "Please perform a method call to JarService which acquired from EJBApplication.");
            }

            container.throwExceptionIfReloadFailure();

            // codeBaseDir here is the application's own directory, so its name is the application
            // id and application.xml sits directly inside it.
            String appId = codeBaseDir.getName();
            File juXml = new File(codeBaseDir, "application.xml");

            String fileName = ApplicationArchivist.openApplicationXml(deployApp, juXml, false).getName();

            int bsize = "apps".length() + appId.length() + 1;
            StringBuffer buf = new StringBuffer(bsize);
            buf.append("apps").append(File.separatorChar).append(appId);
            String applicationIdPath = buf.toString();

            // Start deleting
            messageStartDeleting(fileName, "J2EE Application");

            // Deployed RARs are listed before the flag file is created and are undeployed only
            // after it exists, so a failure during undeploy is recovered.
            JarDescriptor rars[] = getDeployedRarJarsInternal();

            try
            {
                // Creates a flag file (Start).
                fileOperationManager.createFileOperatingFlagFile(
                    1,
                    10,
                    fileName,
                    null,
                    1,
                    -1,
                    applicationIdPath);
            }
            catch (LocalDeploymentException lde)
            {
                // "KDJE42131-E" means another import, validation or delete of this
                // application is already running, so its flag file must not be recovered.
                if ("KDJE42131-E".equals(lde.getID()))
                {
                	removeFileOperatingFlag = false;
                }

                throw lde;
            }

            for (int i = 0; i < rars.length; i ++) {
                undeployRar(rars[i].getID());
            }

            ((EJBServer)ejbService).deleteApplication(deployApp, container.getMode());

            // Deletes a flag file.
            fileOperationManager.deleteFileOperatingFlagFile();

            // End of deleting
            messageSuccessDeleting(fileName, "J2EE Application");
        }
        catch (LocalDeploymentException e)
        {
            recover = true;
            throw new EJBServerException(e);
        }
        catch (EJBServerException e)
        {
            recover = true;
            throw e;
        }
        catch (SAXException e)
        {
            recover = true;
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] {e.toString()} );
            }
            ExceptionLog.putStackTraceLog (e);
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] {e.toString()});
        }
        catch (Throwable th)
        {
            ExceptionLog.putCatchTrace ("Throwable", th ,"com.elbelio.software.ejb.server.JarServer.deleteEarJar", "com/elbelio/software/ejb/server/JarServer.java", 7854);
            recover = true;
            ExceptionLog.putStackTraceLog (th);
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
            }
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
        }
        finally
        {
            // Recovery runs only when a step failed after this call took ownership of the flag
            // file; a clash with another running operation skips it.
            if (recover && removeFileOperatingFlag)
            {
                // Executes recoverable processing.
                try
                {
                    fileOperationManager.recover();
                }
                catch (LocalDeploymentException lde)
                {
                    // An exception thrown from finally replaces the original failure, so only the
                    // recovery error reaches the caller.
                    throw new EJBServerException(lde);
                }
            }
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
    }

    public synchronized void deleteEarJar(String deployApp,CommandInfo com) throws EJBServerException
    {
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        try
        {
            // The lock is taken before the delete and released in finally even if beginOperation
            // itself throws.
            LockManager.beginOperation(com);
            deleteEarJar(deployApp);
        }
        catch (EJBServerException e)
        {
            throw e;
        }
	catch (Throwable e)
        {
	    ExceptionLog.putCatchTrace ("Throwable", e ,"com.elbelio.software.ejb.server.JarServer.deleteEarJar", "com/elbelio/software/ejb/server/JarServer.java", 7918);
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
        finally
        {
            LockManager.finishOperation(com);
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
    }

    /////////////////////////////////////////////////////////
    ///// CONNECTOR
    /////////////////////////////////////////////////////////

    public synchronized JarDescriptor exportRarJar(String rarName, int method,CommandInfo com) throws EJBServerException
    {
        if (mProtocolKind == 2)
        {
            mRMISvLogger.finer ("Receive Request");
        }
        JarDescriptor desc = null;
        try
        {
            LockManager.beginOperation(com);
            desc = getDeployedRarJarInternal(rarName);
            URL rarFileURL              = desc.getJarURL();
            URL xmlFileURL              = desc.getCfgURL();
            URL linkRefXmlURL           = null;
            File rarDeployProperties    = null;
            File exportRarFile          = null;
            boolean exWeb               = false;
            // Get the display name from raXml.
            String fileName = ConnectorArchivist.openRaXml(desc.getOriginalName(), new File(httpDocDir, xmlFileURL.getFile()), desc.getScramblerClassName()).getName();
            // Start exporting
            messageStartExporting(fileName);
            // Directory of the deployed resource adapter.
            File destFile = new File(getLocalPath(deployRarSubdir, false), rarName);
            // Get the path for fileinfo.properties.
            File fileinfo = new File(destFile, "fileinfo.properties");
            // Export mode 2 also includes the extended configuration and rar.properties.
            if (method == 2)
            {
                exWeb = true;
                linkRefXmlURL = desc.getExCfgURL();
                rarDeployProperties = new File(destFile, "rar.properties");
            }

            try
            {
                // Builds the rar file to return and loads its contents into the descriptor.
                exportRarFile = EarUtils.createDeployRar(exWeb,
                                                                 rarFileURL,
                                                                 xmlFileURL,
                                                                 linkRefXmlURL,
                                                                 rarDeployProperties,
                                                                 fileinfo);
                desc.readJarContents(exportRarFile);
            }
            finally
            {
                // The temporary rar is deleted once its bytes are in the descriptor, even when
                // reading them fails.
                if (exportRarFile != null)
                {
                    exportRarFile.delete();
                }
            }
            messageSuccessExporting(fileName);
        }
        catch (LocalDeploymentException e)
        {
            throw new EJBServerException(e);
        }
        catch (EJBServerException e)
        {
            throw e;
        }
        catch (SAXException e)
        {
	    ExceptionLog.putCatchTrace ("SAXException", e ,"com.elbelio.software.ejb.server.JarServer.exportRarJar", "com/elbelio/software/ejb/server/JarServer.java", 8006);
            ExceptionLog.putStackTraceLog(e);
            EJBServerException ee = new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", new String[] { e.toString() });
            if (ContainerMessageText.ERROR_ENABLED)
            {
                ContainerMessageText.error(ee.getID(), ee.getMessage());
            }
            throw ee;
        }
        catch (Throwable e)
        {
	    ExceptionLog.putCatchTrace ("Throwable", e ,"com.elbelio.software.ejb.server.JarServer.exportRarJar", "com/elbelio/software/ejb/server/JarServer.java", 8020);
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
        finally
        {
            LockManager.finishOperation(com);
            if (mProtocolKind == 2)
            {
                mRMISvLogger.finer ("Send Reply");
            }
        }
        return desc;
    }

  public EarDescriptor getEarJar(String id, int kind) throws EJBServerException {

    // Protocol kind 2 traces each request and reply on the RMI call logger; the reply line is in
    // finally so it is logged on failure too.
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }
    
    EarDescriptor retval = null;

    try {
      // Only a JarService obtained from the application carries a root service; one taken from
      // EJBService has none and is refused before any message, lock or directory check.
      if (rootJarService == null) {
        throw new IllegalStateException("The method call is carried "
            + "out to JarService acquired from EJBService. Please perform "
            + "a method call to JarService which acquired from "
            + "EJBApplication.");
      }

      if(kind != 1) {
      	// EAR ファイル出力開始メッセージ
	      messageStartExporting(id);
      }

      // Directoryの0600パーミッションチェック
      new DirectoryUpdater(null).checkAppIdDirVer0600(codeBaseDir);

      retval = getEarJarInternal(id, codeBaseDir, kind, container.getMode());

      if(kind != 1) {
	      // EAR ファイル出力成功メッセージ
	      messageSuccessExporting(id);
      }

    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getEarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8098);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});

    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retval;
  }

  // コマンドの操作ロックを取りながら getEarJar を呼び出す
  public EarDescriptor getEarJar(String id, int kind, CommandInfo info)
      throws EJBServerException {

    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }
    
    EarDescriptor retval = null;

    // The lock is released in finally even if beginOperation itself throws, so LockManager must
    // tolerate finishing an operation it never began.
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      // This delegates to the unlocked overload, so request/reply tracing is logged twice for one
      // call when the protocol kind is 2.
      retval = getEarJar(id, kind);

    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
        ExceptionLog.putCatchTrace("Throwable", e,
            "com.elbelio.software.ejb.server.JarServer.getEarJar",
            "com/elbelio/software/ejb/server/JarServer.java", 8151);
        throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retval;
  }

  /**
   * Synchronized so that exports on one server run one at a time while the EAR or ZIP file is
   * being written.
   */
  private synchronized EarDescriptor getEarJarInternal(String appId,
      File codeBaseDir, int kind, int mode) throws LocalDeploymentException {

    Timekeeper timekeeper = (PROFILING) ? new Timekeeper("JarServer", "getEarJar   ") : null;
    if (PROFILING) timekeeper.start();

    EarDescriptor retAppDescriptor = null;

    try {
      // A missing code base directory is reported with KDJE42134-E and then raised as an internal
      // error.
      if (!codeBaseDir.isDirectory()) {
        if (ContainerMaintenanceText.ERROR_ENABLED) {
          ContainerMaintenanceText.error("KDJE22134-E",
              "{0} is not found.", new String[]{codeBaseDir.toString()});
        }
        throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
      }

      // Without a root service this instance only dispatches: the call is forwarded to the
      // JarServer that owns the application's deployment directory, and that server's getEarJar
      // runs the export. The public getEarJar rejects a null root service before reaching here, so
      // this branch serves only direct internal callers.
      if (rootJarService == null) {
        // サーバアプリケーションの配備先ディレクトリによって
        // 適切なJarServerを取得し，そのJarServerを使用して処理を行う
        JarService jarService = getAppJarServer(appId, mode);
        return jarService.getEarJar(appId, kind);
      }

      retAppDescriptor = getEarDescriptor(codeBaseDir);
      retAppDescriptor.setID(appId);

      // A kind of 1 returns the bare descriptor with its ID set: no module check, no archive is
      // written, and getEarJar skips the start and success messages for it.
      if (kind == 1) return retAppDescriptor;

      // ExportJarする前にモジュール存在チェック
      boolean chkFlag = hasModuleInApplication(retAppDescriptor);
      // An application with zero modules of every kind cannot be exported; the failure is both
      // logged and thrown with the same message ID and arguments.
      if (!chkFlag) {
        // 存在しない場合はExportに失敗する
        MessageLogger.log(1L, "KDJE42272-E" ,
            "An attempt to export the J2EE application has failed. (J2EE application = {0}, detail = {1})",
            new String[]{appId, "The application includes no module. Add module to the application."});

        throw new LocalDeploymentException("KDJE42272-E",
            "An attempt to export the J2EE application has failed. (J2EE application = {0}, detail = {1})",
            new String[]{appId, "The application includes no module. Add module to the application."});
      }

      int codeBaseType = container.getApplicationType();
      String appUpdateState = container.getStateForListApp();

      // Any kind other than 1, 2 or 3 passes the module check and returns the descriptor without
      // writing an archive.
      if (kind == 2) {
        EarFileCreater earCreater = new EarFileCreater(this,
            codeBaseDir, codeBaseType, appUpdateState, servletDeployer);
        earCreater.createEarFile(retAppDescriptor);
      } else if (kind == 3) {
        // ZIP は新しく取得したディスクリプタから作成し、元のディスクリプタを返す
        EarDescriptor newAppDescriptor = getEarDescriptor(codeBaseDir);
        ZipFileCreater zipCreater = new ZipFileCreater(appId, codeBaseDir,
            codeBaseType, appUpdateState, servletDeployer);
        zipCreater.createZipFile(newAppDescriptor, retAppDescriptor);

      }
    } catch (LocalDeploymentException e) {
        throw e;
    } catch (EJBServerException e) {
        throw new LocalDeploymentException(e.getID(), e.getMessage());
    } catch (Throwable e) {
        ExceptionLog.putCatchTrace("Throwable", e,
            "com.elbelio.software.ejb.server.JarServer.getEarJarInternal",
            "com/elbelio/software/ejb/server/JarServer.java", 8257);

          throw ExceptionUtil.convertIlligalToLocalDeployment(e);

    } finally {
      if (PROFILING) timekeeper.finish();
    }

    return retAppDescriptor;
  }

  // 各モジュールが存在するかチェックし、1つでもあればOKとする
  private boolean hasModuleInApplication(EarDescriptor application) {
    if (application != null) {
      final Vector ejbJars = application.getEjbJars();
      final Vector wars = application.getWars();
      final Vector rars = application.getRars();
      final Vector appclients = application.getApplicationClientJars();

      final int ejbJarCount = (ejbJars != null) ? ejbJars.size() : 0;
      final int warCount = (wars != null) ? wars.size() : 0;
      final int rarCount = (rars != null) ? rars.size() : 0;
      final int appclientJarCount = (appclients != null) ? appclients.size() : 0;

      if(debug){
        SysMsgLog.println("Debug: EjbJars = " + ejbJarCount);
        SysMsgLog.println("Debug: Wars = " + warCount);
        SysMsgLog.println("Debug: Rars = " + rarCount);
        SysMsgLog.println("Debug: ApplicationClientJars = " + appclientJarCount);
      }

      if (ejbJarCount > 0 || warCount > 0
          || rarCount > 0 || appclientJarCount > 0) {
        return true;
      }
    }
    return false;
  }

  EarDescriptor getEarDescriptor(File codeBaseDir)
      throws LocalDeploymentException {
    EarDescriptor retAppDescriptor = new EarDescriptor();

    File appFile = new File(codeBaseDir + File.separator +
        "application.xml");
    File exTappFile = new File(codeBaseDir + File.separator +
        "hitachi-j2ee-app.xml");

    if (appFile.isFile()) {
      // The URL is built from the server's application subdirectory plus the directory's own name,
      // not from the absolute path, so the directory must sit directly under that subdirectory.
      // This cast assumes ejbService is an EJBServer.
      retAppDescriptor.setCfgURL(generateHttpURL(((EJBServer) ejbService).getAppsSubdir() +
          File.separator + codeBaseDir.getName() + File.separator +
          "application.xml"));
    }

    if (exTappFile.isFile()) {
      retAppDescriptor.setExCfgURL(generateHttpURL(((EJBServer) ejbService).getAppsSubdir() +
          File.separator + codeBaseDir.getName() + File.separator +
          "hitachi-j2ee-app.xml"));
    }

    try {
      JarDescriptor[] ejbJars = getEJBJarsInternal();

      // An empty or null array leaves that list unset on the descriptor rather than storing an
      // empty Vector, so readers must treat null as "no modules".
      if (ejbJars != null && ejbJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(ejbJars));
        retAppDescriptor.setEjbJars(arg);
      }

      JarDescriptor[] warJars = getWarJarsInternal();

      if (warJars != null && warJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(warJars));
        retAppDescriptor.setWars(arg);
      }

      JarDescriptor[] rarJars = getDeployedRarJarsInternal();

      if (rarJars != null && rarJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(rarJars));
        retAppDescriptor.setRars(arg);
      }

      JarDescriptor[] clientJars = getEJBClientJars();

      if (clientJars != null && clientJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(clientJars));
        retAppDescriptor.setApplicationClientJars(arg);
      }

      JarDescriptor[] libJars = getLibJarsInternal();

      if (libJars != null && libJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(libJars));
        retAppDescriptor.setLibJars(arg);
      }
    } catch (EJBServerException e) {
      throw new LocalDeploymentException(e.getID(),e.getMessage(),
                                      e.getArguments(), e.getKeyedMessages());
    }

    return retAppDescriptor;
  }

  public synchronized JarDescriptor importWarJar(JarDescriptor war) throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      retWarDescriptor = importWarJarInternal(war);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8420);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }

  public synchronized JarDescriptor importWarJar(JarDescriptor war,
      CommandInfo info) throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);
      
      retWarDescriptor = importWarJarInternal(war);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
      throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8474);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }

  private synchronized JarDescriptor importWarJarInternal(JarDescriptor war)
      throws LocalDeploymentException,
      IOException,
      ArchiveException,
      SAXParseException {

    JarDescriptor retWarDescriptor = null;

    String appName = null;
    String moduleName = null;

    // Display names and messages depend on how the WAR was supplied. Without an ID the decoded
    // file name is shown, e.g. "my%20app.war" is shown as "my app.war"; with an ID the current
    // table name is shown and the copy is reported as a module update.
    if (rootJarService == null) {
      // ID指定のない場合はファイル名をログ出力時に表示する
      if (war.getID() == null) {
        appName = URLDecoder.decode(Util.getFileName(war.getJarURL()));
        messageStartImporting(appName);
      } else {
        // ID指定のある場合は表示名を表示する
        moduleName = getDisplayNameFromDNTable(war.getID(), "war");
        messageStartCopying(moduleName, "WAR");
      }
    }

    retWarDescriptor = importJar(war, "war", DeploymentProperties.isLoadAnnotation());

    // The display-name table is updated in every path, but the success message is shown only when
    // this is the root-level server.
    if (rootJarService == null) {
      if (appName != null) {
        addDisplayNameToDNTable(retWarDescriptor.getID(), war.getName(),
          "war");

        messageSuccessImporting(appName);
      } else if (moduleName != null) {
        appName = war.getName();
        addDisplayNameToDNTable(retWarDescriptor.getID(), appName, "war");
        messageSuccessCopying(appName, "WAR");
      }
    } else {
      // On an application-scoped server the name is recorded without any start or success message.
      addDisplayNameToDNTable(retWarDescriptor.getID(), war.getName(), "war");
    }

    return retWarDescriptor;
  }

  public synchronized JarDescriptor importWarJarCfgs(JarDescriptor war,
      CommandInfo info) throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    String moduleName = null;

    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      if (rootJarService == null) {
        moduleName = getDisplayNameFromDNTable(war.getID(), "war");
        messageStartPropertiesChanging(moduleName, "WAR");
      }

      retWarDescriptor = importWarJarCfgsInternal(war);

      // The name shown at start comes from the table before the change, while the success message
      // and the table use the new name from the descriptor.
      if (rootJarService == null) {
        moduleName = war.getName();
        changeDisplayNameToDNTable(retWarDescriptor.getID(),
          moduleName, "war");
        messageSuccessPropertiesChanging(moduleName, "WAR");
      }
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importWarJarCfgs",
          "com/elbelio/software/ejb/server/JarServer.java", 8608);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }


  private JarDescriptor importWarJarCfgsInternal(JarDescriptor war) throws LocalDeploymentException {
    JarDescriptor retWar = importCfgsInternal(war, "war");
    return retWar;
  }

  public synchronized void deleteWarJar(String war, CommandInfo info)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    String moduleName = null;
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      if (rootJarService == null) {
        moduleName = getDisplayNameFromDNTable(war, "war");

        messageStartDeleting(moduleName, "WAR");
      }

      deleteWarJarInternal(war);

      // The table entry is removed only after the files are deleted, so a failed delete leaves the
      // display name in place; the success message uses the name returned by the removal.
      if (rootJarService == null) {
        moduleName = deleteDisplayNameFromDNTable(war, "war");

        messageSuccessDeleting(moduleName, "WAR");
      }
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.deleteWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8689);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  private synchronized void deleteWarJarInternal(String war)
      throws LocalDeploymentException {
    deleteJar(war, "war");
  }
  public JarDescriptor[] getWarJars() throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor[] retWarDescriptor = null;

    try {
      retWarDescriptor = getWarJarsInternal();
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJars",
          "com/elbelio/software/ejb/server/JarServer.java", 8749);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retWarDescriptor;
  }
  public JarDescriptor[] getWarJars(CommandInfo info)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor[] retWarDescriptor = null;

    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      retWarDescriptor = getWarJarsInternal();
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJars",
          "com/elbelio/software/ejb/server/JarServer.java", 8806);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);
      
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retWarDescriptor;
  }
  private JarDescriptor[] getWarJarsInternal()
      throws LocalDeploymentException {
    JarDescriptor[] retWarDescriptor = getJars("war");
    return retWarDescriptor;
  }
  public JarDescriptor getWarJar(String warName)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      retWarDescriptor = getWarJarInternal(warName);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8868);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }
  public JarDescriptor getWarJar(String warName, CommandInfo info)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      retWarDescriptor = getWarJarInternal(warName);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8919);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);
      
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }
  private JarDescriptor getWarJarInternal(String warName)
      throws LocalDeploymentException {
    JarDescriptor retWarDescriptor = getJarDescriptor(warName, "war");
    return retWarDescriptor;
  }
  // get EJBClientJar list
  public synchronized JarDescriptor[] getEJBClientJars() throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor[] retClientDescriptor = null;

    try {
      retClientDescriptor = getJars("ejbclient");
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getEJBClientJars",
          "com/elbelio/software/ejb/server/JarServer.java", 8973);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});

    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retClientDescriptor;
  }


  // get EJBClientJar
  public synchronized JarDescriptor getEJBClientJar(String ejbClientID)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retClientDescriptor = null;

    try {
      retClientDescriptor = getJarDescriptor(ejbClientID, "ejbclient");
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getEJBClientJar",
          "com/elbelio/software/ejb/server/JarServer.java", 9011);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});

    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retClientDescriptor;
  }


  public synchronized JarDescriptor importEar(JarDescriptor descriptor)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retDescriptor = null;

    try {
      // Unlike importWarJar, no annotation-loading flag is passed and no display name is recorded
      // or message shown.
      retDescriptor = importJar(descriptor, "ear");
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importEar",
          "com/elbelio/software/ejb/server/JarServer.java", 9048);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retDescriptor;
  }

    /**
     * EAR情報を取得します。
     * @param appID アプリケーションID
     * @param commInfo コマンド情報
     * @return EAR情報
     * @throws EJBServerException 実行時例外が発生した場合
     */
    public JarDescriptor getEar(String appID, CommandInfo commInfo) throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(commInfo);

            // Only a direct subdirectory of "ears" under the code base counts; with zero, two or
            // more such directories, or no "ears" directory at all, the result is null.
            File appDir = new File(codeBaseDir, "ears");
            if (!appDir.isDirectory()) {
                return null;
            }

            File[] files = appDir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    return pathname.isDirectory();
                }
            });

            // EARディレクトリがちょうど1つの場合だけEAR情報を取得します。
            if (null != files && 1 == files.length) {
                return getJarDescriptor(files[0].getName(), "ear");
            } else {
                return null;
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace(
                "Throwable",
                th,
                "com.elbelio.software.ejb.server.JarServer.getEar",
                "com/elbelio/software/ejb/server/JarServer.java",
                9118);
            //EJB サーバでキャッチされない実行時例外
            throw ExceptionUtil.convertIlligalToEJBServer(th);
        } finally {
            // The lock is released on every path, including the early null returns.
            LockManager.finishOperation(commInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }
	
    /**
     * JavaEEリソースを追加、削除します。
     * @param ear EAR情報
     * @param commInfo コマンド情報
     * @return EAR情報(配備後)
     * @throws EJBServerException 実行時例外が発生した場合
     */
    public final synchronized EarDescriptor addDeleteJ2eeResources(
        EarDescriptor ear,
        CommandInfo commInfo)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        File appPropBackup = null;
        File appXmlBackup = null;
        File j2eeAppXmlBackup = null;
        // 処理が失敗したかどうか
        boolean failed = false;
        // 失敗時にリカバー対象とするかどうか
        boolean abortable = true;
        EarDescriptor dearDescriptor = null;
        try {
            LockManager.beginOperation(commInfo);
            // A service created with a root service must not make these changes; the call is
            // refused before anything is read or written.
            if (rootJarService != null)
            	throw new IllegalStateException("The method call is carried out to JarService acquired from EJBService. " +
            				"Please perform a method call to JarService which acquired from EJBApplication.");

            String appID = ear.getID();
            String appDeployDir = codeBaseDir.getName();
            String earFileName = ear.getName();
            dearDescriptor = new EarDescriptor();
            dearDescriptor.setID(appID);
            dearDescriptor.setName(earFileName);
            List list = new ArrayList();
            // d_app is read from the current deployment directory and then grows as each module's
            // descriptors are opened; every openXxx call returns the instance that must be used
            // from then on.
            Application d_app = getApplication(codeBaseDir, list, false, false);
            d_app.setApplicationVersion("Application 1.4");

            // 1．追加後の書き込み先フラグファイルのリソースセクションに、
            // 追加する J2EE リソースを、種類ごとにコンマ区切りで記述します。
            // 追加するモジュールを指定するための ID を、モジュールの種類ごととコンマ区切りで指定します。
            String afterJar = null;
            Vector cjv = ear.getApplicationClientJars();
            if ((cjv != null) && (cjv.size() > 0)) {
                // The ID string is built per module kind in a fixed order, client jars, EJB jars,
                // RARs, then WARs, with the groups joined by a comma.
                afterJar = createAddJarIds("clientjars", cjv, codeBaseDir);
            }
			
            Vector ejbv = ear.getEjbJars();
            if ((ejbv != null) && (ejbv.size() > 0)) {
                if (afterJar == null) {
                    afterJar = createAddJarIds("ejbjars", ejbv, codeBaseDir);
                } else {
                    String buf = createAddJarIds("ejbjars", ejbv, codeBaseDir);
                    // The capacity is both parts plus one for the comma; for "a" and "b" the
                    // result is "a,b", 3 characters.
                    afterJar = new StringBuffer(afterJar.length() + buf.length() + 1).append(afterJar).append(',').append(buf).toString();
                }
            }
			
            Vector rarv = ear.getRars();
            if ((rarv != null) && (rarv.size() > 0)) {
                if (afterJar == null) {
                    afterJar = createAddJarIds("rars", rarv, codeBaseDir);
                } else {
                    String buf = createAddJarIds("rars", rarv, codeBaseDir);
                    afterJar = new StringBuffer(afterJar.length() + buf.length() + 1).append(afterJar).append(',').append(buf).toString();
                }
            }
			
            Vector warv = ear.getWars();
            if ((warv != null) && (warv.size() > 0)) {
				
                if (afterJar == null) {
                    afterJar = createAddJarIds("wars", warv, codeBaseDir);
                } else {
                    String buf = createAddJarIds("wars", warv, codeBaseDir);
                    afterJar = new StringBuffer(afterJar.length() + buf.length() + 1).append(afterJar).append(',').append(buf).toString();
                }
            }

            // 2．変更後の書き込み先フラグファイルのリソースセクションに、
            // 削除する J2EE リソースを、種類ごとにコンマ区切りで記述します。
            // 削除するモジュールを指定するための ID を、モジュールの種類ごとにコンマ区切りで指定します。
            String beforeJar = null;
            List dcjv = ear.getDeleteApplicationClientJars();
            if ((dcjv != null) && (dcjv.size() > 0)) {
                beforeJar = createDeleteJarIds("clientjars", dcjv);
            }
						
            List dv = ear.getDeleteEjbJars();
            if ((dv != null) && (dv.size() > 0)) {
                if (beforeJar == null) {
                    beforeJar = createDeleteJarIds("ejbjars", dv);
                }
                else {
                    String buf = createDeleteJarIds("ejbjars", dv);
                    beforeJar = new StringBuffer(beforeJar.length() + buf.length() + 1).append(beforeJar).append(',').append(buf).toString();
                }
            }
						
            List drv = ear.getDeleteRars();
            if ((drv != null) && (drv.size() > 0)) {
                if (beforeJar == null) {
                    beforeJar = createDeleteJarIds("rars", drv);
                } else {
                    String buf = createDeleteJarIds("rars", drv);
                    beforeJar = new StringBuffer(beforeJar.length() + buf.length() + 1).append(beforeJar).append(',').append(buf).toString();
                }
            }
			
            List dwv = ear.getDeleteWars();
            if ((dwv != null) && (dwv.size() > 0)) {
                if (beforeJar == null) {
                    beforeJar = createDeleteJarIds("wars", dwv);
                } else {
                    String buf = createDeleteJarIds("wars", dwv);
                    beforeJar = new StringBuffer(beforeJar.length() + buf.length() + 1).append(beforeJar).append(',').append(buf).toString();
                }
            }
						
            // フラグファイルのTYPE_OPEの値を決定します。
            int typeOpe = -1;
            int typeApp = -1;
            // Adding and deleting together gives operation 16 and application type 13, adding only
            // gives 6 and 6, and every other case, including a request that names nothing, gives
            // 11 and 10.
            if ((afterJar != null) && (beforeJar != null)) {
                typeOpe = 16;
                typeApp = 13;
            } else if ((afterJar != null) && (beforeJar == null)) {
                typeOpe = 6;
                typeApp = 6;
            } else {
                typeOpe = 11;
                typeApp = 10;
            }
			
            // The capacity counts "apps", the deploy directory name and one separator; for a
            // directory named "app1" the result is "apps" + separator + "app1", 9 characters.
            int userAppDirLen = "apps".length();
            String appDNameLen = appDeployDir;
            int factor = 1;
            int l = userAppDirLen + appDNameLen.length() + factor;
            StringBuffer buf = new StringBuffer(l);
            String targetDir = buf.append("apps").append(File.separatorChar).append(appDeployDir).toString();
            
            try {
                fileOperationManager.createFileOperatingFlagFile(
                    2,
                    typeOpe,
                    earFileName,
                    null,
                    1,
                    typeApp,
                    targetDir,
                    afterJar,
                    beforeJar
                );
            } catch(LocalDeploymentException lde) {
                // A KDJE42131-E failure means a flag file with the same name already exists; it
                // belongs to another operation, so recovery is switched off rather than rolling
                // back work this call never started.
                if ("KDJE42131-E".equals(lde.getID())) {
                    //同じ名前のフラグファイルが存在する場合は、リカバー対象にしません。
                    abortable = false;
                }
                throw lde;
            }

            // 重複するキーデータを管理するためのセットです。
            HashSet jndiSet = new HashSet();
            HashSet ejbSet = new HashSet();
            Iterator e = d_app.getEjbBundleDescriptors().iterator();
            while (e.hasNext()) {
                EjbBundleDescriptor ejbBundleDesc = (EjbBundleDescriptor) e.next();
                Iterator ejbDescs = ejbBundleDesc.getEjbs().iterator();
                while (ejbDescs.hasNext()) {
                    EjbDescriptor ejbDesc = (EjbDescriptor) ejbDescs.next();
                    String ejbID = ejbDesc.getId();
                    // An empty ID is not reserved, so several beans without an ID never collide on
                    // "".
                    if (!ejbID.equals("")) {
                        ejbSet.add(ejbID);
                    }

                    // Message-driven beans are skipped because they are not entered under a lookup
                    // name here.
                    if (ejbDesc instanceof EjbMessageBeanDescriptor) {
                        continue;
                    }
					
                    String jndiName = ejbDesc.getJndiName();
                    jndiSet.add(jndiName);
                }
            }

            // 変数初期化
            JarDescriptor cjarDescriptor = null;
            JarDescriptor jarDescriptor = null;
            JarDescriptor rarjarDescriptor = null;
            JarDescriptor wjarDescriptor = null;

            // 3．JavaEE リソースを配備します。
            //    ①アプリケーションクライアントモジュールの配備
            if (cjv != null) {
                // Client jars are imported before EJB jars, RARs and WARs, so each later module is
                // opened into a d_app that already holds the earlier ones.
                for (Iterator it = cjv.iterator(); it.hasNext();) {
                
                    JarDescriptor cjar = (JarDescriptor) it.next();
                    cjarDescriptor = importEJBClientJar(cjar);
                    dearDescriptor.addApplicationClientJar(cjarDescriptor);

                    String cjarURI = cjarDescriptor.getOriginalName();
                    URL acurl = cjarDescriptor.getCfgURL();
                    d_app = ApplicationArchivist.openApplicationClientXml(
                        cjarURI,
                        new File(httpDocDir, acurl.getFile()),
                        d_app);
                    acurl = cjarDescriptor.getExCfgURL();
                    d_app = ApplicationArchivist.openApplicationClientRuntimeXml(
                        cjarURI,
                        new File(httpDocDir, acurl.getFile()),
                        d_app);
                }
            }
			
            //    ②EJBモジュールの配備
            if (ejbv != null) {
                for (int n = 0; n < ejbv.size(); n++) {                	
                    JarDescriptor ejb = (JarDescriptor) ejbv.get(n);
                    String ejbModName = ejb.getName();
                    messageStartJ2EEResourceAdding(ejbModName, "EJB", ear.getName());

                    //appDeployDir に、EJBモジュールを配備します。
                    jarDescriptor = importEJBJarInternal(ejb);
                    dearDescriptor.addEjbJar(jarDescriptor);
                    String jarURI = jarDescriptor.getOriginalName();
					
                    File ejbDescHandler = null;
                    File runtimeDescHandler = null;

                    // DDファイルのURLが無い場合は null を渡します。
                    URL ejburl = jarDescriptor.getCfgURL();
                    if (ejburl != null) {
                        ejbDescHandler = new File(httpDocDir, ejburl.getFile());
                    }
                    URL exurl = jarDescriptor.getExCfgURL();
                    if (exurl != null) {
                        runtimeDescHandler = new File(httpDocDir, exurl.getFile());
                    }

                    d_app = ApplicationArchivist.openEjbJarXmls(
                        jarURI,
                        ejbDescHandler,
                        runtimeDescHandler,
                        d_app);
					
                    // EJBJarに含まれる EJBDescriptor の重複するキーデータ( EJB ID, JNDI名)
                    // をチェックし、重複していれば名前に一意となる値を自動で設定します。
                    EjbBundleDescriptor ejbBundleDesc = d_app.getEjbBundleByUri(jarURI);
                    // The bundle is initialised before its IDs and lookup names are checked, so
                    // the loop below sees the values the bundle will actually keep.
                    DescUtil.setEjbBundleDescriptorInit(ejbBundleDesc);
					
                    Iterator it2 = ejbBundleDesc.getEjbs().iterator();
                    EjbId ejbIdGenerator = DescriptorFactory.createEjbId();
                    while (it2.hasNext()) {
                        EjbDescriptor ejbDesc = (EjbDescriptor) it2.next();

						// IDが空のEJBには一意なIDを生成します。
                        if (ejbDesc.getId().equals("")) {
                            String uniqueID = ejbIdGenerator.generateId(ejbSet);
                            ejbDesc.setId(uniqueID);
                            // ejbID は重複チェックに使用します。
                            ejbSet.add(uniqueID);
                        }

                        if (ejbDesc instanceof EjbMessageBeanDescriptor) {
                            continue;
                        }

                        String jndiName = ejbDesc.getJndiName();
                        int sequence = 0;
                        String newJndiName = jndiName;
                        // A taken lookup name gets an increasing number appended to the original
                        // name, not to the previous attempt: "ejb/Foo" becomes "ejb/Foo1", then
                        // "ejb/Foo2", and so on until a free name is found.
                        while (jndiSet.contains(newJndiName)) {
                            // The counter is checked before it is incremented, so it never wraps
                            // to a negative number; once it reaches Integer.MAX_VALUE the
                            // deployment is aborted.
                            if (sequence == Integer.MAX_VALUE) {
                                // 最大値を超えてしまっているため処理を中断します。
                                String ejbName = ejbDesc.getName();
                                if (ContainerMessageText.ERROR_ENABLED) {
                                    ContainerMessageText.error (
                                        "KDJE42122-E",
                                        "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}",
                                        new String[] {ejbName, jndiName});
                                }
                                LocalDeploymentException lde = new LocalDeploymentException(
                                    "KDJE42122-E",
                                    "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}",
                                    new String[] {ejbName, jndiName});
                                ExceptionLog.putStackTraceLog(lde);
                                throw lde;
                            }
                            sequence++;
                            String StrSequence = String.valueOf(sequence);
                            int sizing = jndiName.length() + StrSequence.length();
                            StringBuffer buf2 = new StringBuffer(sizing);
                            newJndiName = buf2.append(jndiName).append(StrSequence).toString();
                        }
                        ejbDesc.setJndiName(newJndiName);
                        // The final name is reserved immediately so later beans in this call
                        // cannot take it.
                        jndiSet.add(newJndiName);
                    }
					
                    // EJBJarのURLをまとめ、1つのクラスローダだけを設定します。
                    URL jarURL = jarDescriptor.getJarURL();
                    URL commitURL = new File(httpDocDir, jarURL.getFile()).toURI().toURL();
                    // Only EJB jar URLs are collected; all of them go into a single class loader
                    // built after the loop instead of one loader per jar.
                    list.add(commitURL);
                    messageSuccessJ2EEResourceAdding(ejbModName, "EJB", ear.getName());
                }
				
                // The loader is handed to the archivist and then cleared in finally whatever
                // happens, so its URL list is empty once this block ends.
                if (list.size() > 0) {
                    DescriptorClassLoader clLoader = null;
                    try {
                        URL[] url = new URL[list.size()];
                        list.toArray(url);
                        clLoader = new DescriptorClassLoader(url);
                        d_app.getApplicationArchivist().setClassLoader(clLoader);
                    } finally {
                        if (clLoader != null) {
                            clLoader.clearURLs();
                            clLoader = null;
                        }
                    }
                }
            }
            //    ③リソースアダプタモジュールの配備
            if (rarv != null) {
                for (Iterator it = rarv.iterator(); it.hasNext();) {
                	
                    JarDescriptor rar = (JarDescriptor) it.next();
                    String rarModName = rar.getName();
                    messageStartJ2EEResourceAdding(rarModName, "RAR", ear.getName());

                    rarjarDescriptor = deployRarJarInternal(rar);
                    dearDescriptor.addRar(rarjarDescriptor);
                    String rarURI = rarjarDescriptor.getOriginalName();

                    File raxmlDDFile;
                    URL rarurl = rarjarDescriptor.getCfgURL();
                    raxmlDDFile = new File(httpDocDir, rarurl.getFile());

                    String scramblerClassName = rarjarDescriptor.getScramblerClassName();
                    d_app = ApplicationArchivist.openRaXml(rarURI, raxmlDDFile, d_app, scramblerClassName);
                    messageSuccessJ2EEResourceAdding(rarModName, "RAR", ear.getName());
                }
            }
            //    ④WEBモジュールの配備
            if (warv != null) {
                for (Iterator it = warv.iterator(); it.hasNext();) {
                    JarDescriptor war = (JarDescriptor) it.next();
                    String warModName = war.getName();
                    messageStartJ2EEResourceAdding(warModName, "WAR", ear.getName());
												
                    wjarDescriptor = importWarJarInternal(war);
                    dearDescriptor.addWar(wjarDescriptor);

                    String jarURI = wjarDescriptor.getOriginalName();
                    URL weburl = wjarDescriptor.getCfgURL();
                    File wDDFile = new File(httpDocDir, weburl.getFile());
                    URL exwweburl = wjarDescriptor.getExCfgURL();
                    File wRuntimeDDFile = null;
                    if (exwweburl != null) {
                        wRuntimeDDFile = new File(httpDocDir, exwweburl.getFile());
                    }

                    d_app = ApplicationArchivist.openWebXmls(jarURI, wDDFile, wRuntimeDDFile, d_app);
					
                    // コンテキストルートが設定されていない場合は
                    //「アプリケーションID/WEBモジュールID」で自動設定します。
                    WebBundleDescriptor wbd = d_app.getWebBundleDescriptorByUri(jarURI);
                    String contextRoot = wbd.getContextRoot();
						
                    // An empty context root counts the same as an unset one; with application ID
                    // "app1" and module ID "w1" the result is "app1/w1".
                    if ((contextRoot == null) || (contextRoot.length() == 0)) {
                        String wModuleID = wjarDescriptor.getID();
                        int capa = appID.length() + wModuleID.length() + 1;
                        StringBuffer buf2 = new StringBuffer(capa);
                        contextRoot = buf2.append(appID).append('/').append(wModuleID).toString();
                    }
                    wbd.setContextRoot(contextRoot);
					
                    messageSuccessJ2EEResourceAdding(war.getName(), "WAR", ear.getName());
                }
            }

            // 4．appDeployDirのapp.propertiesファイル、application.xmlファイル、
            // および hitachi-j2ee-app.xmlファイルをバックアップします。
            File appPropFile = new File(codeBaseDir, "app.properties");
            // The backups are taken only after every module has been imported and parsed, so a
            // failure in steps 1 to 3 leaves these three files untouched.
            appPropBackup = fileOperationManager.createBackupFile(appPropFile);

            File appXmlFile = new File(codeBaseDir, "application.xml");
            appXmlBackup = fileOperationManager.createBackupFile(appXmlFile);

            File j2eeAppXmlFile = new File(codeBaseDir, "hitachi-j2ee-app.xml");
            j2eeAppXmlBackup = fileOperationManager.createBackupFile(j2eeAppXmlFile);

            // The conf-changing flag marks the window in which the application descriptors on disk
            // may be half-written; it stays until both persist calls below have succeeded.
            fileOperationManager.createConfChangingFlagFile();

            // 5．削除するJ2EEリソースをアプリケーション記述子から取り除きます。
            // ①アプリケーションクライアントモジュール
            for (Iterator it = dcjv.iterator(); it.hasNext();) {
                String dcjar = (String) it.next();
                cjarDescriptor = getEJBClientJar(dcjar);
                d_app.removeApplicationClientDescriptor(
                    d_app.getApplicationClientByUri(cjarDescriptor.getOriginalName()));
            }
			
            // ②EJB モジュール
            for (Iterator it = dv.iterator(); it.hasNext();) {
                String dejbjar = (String) it.next();
                jarDescriptor = getEJBJarInternal(dejbjar);
                d_app.removeEjbBundleDescriptor(
                    d_app.getEjbBundleByUri(jarDescriptor.getOriginalName()));
            }
			
            // ③リソースアダプタモジュール
            for (Iterator it = drv.iterator(); it.hasNext();) {
                String rar = (String) it.next();
                rarjarDescriptor = getDeployedRarJarInternal(rar);
                d_app.removeRarDescriptor(
                    d_app.getRarDescriptorByUri(rarjarDescriptor.getOriginalName()));
            }
					
            // ④WEBモジュール
            for (Iterator it = dwv.iterator(); it.hasNext();) {
                String dwar = (String) it.next();
                wjarDescriptor = getWarJarInternal(dwar);
                d_app.removeWebBundleDescriptor(
                    d_app.getWebBundleDescriptorByUri(wjarDescriptor.getOriginalName()));
            }
			
            // application.xml を作成します。
            byte[] content = ByteSequenceUtil.read(d_app, 0);
            container.persistAppDesc(content);
			
            // hitachi-j2ee-app.xml を作成します。
            content = ByteSequenceUtil.read(d_app, 6);
            container.persistConfig(content);

            dearDescriptor.readCfgContents(d_app);

            // 設定の反映が完了したので、後処理に移ります。
            fileOperationManager.createPostProcessingFlagFile();
            fileOperationManager.deleteConfChangingFlagFile();
            fileOperationManager.deleteBackupFile(appPropBackup);
            fileOperationManager.deleteBackupFile(appXmlBackup);
            fileOperationManager.deleteBackupFile(j2eeAppXmlBackup);

            // 6．削除するJ2EEリソースの実体を削除します。
            for (Iterator it = dcjv.iterator(); it.hasNext();) {
                String dcjar = (String) it.next();
                deleteEJBClientJar(dcjar);
            }

            // Container files are removed once, before the loop, and only when at least one EJB
            // module is being deleted.
            if (dv.size() > 0) {
                container.removeContainerFiles();
            }
            for (Iterator it = dv.iterator(); it.hasNext();) {
                String dejbjar = (String) it.next();
                messageStartJ2EEResourceDeleting(getDisplayNameFromDNTable(dejbjar, "ejb"), "EJB", ear.getName());
                deleteEJBJarInternal(dejbjar);
                // The start message reads the display name from the table and the success message
                // removes it, so the entry survives if the deletion throws.
                messageSuccessJ2EEResourceDeleting(deleteDisplayNameFromDNTable(dejbjar, "ejb"), "EJB", ear.getName());
            }

            for (Iterator it = drv.iterator(); it.hasNext();) {
                String rar = (String) it.next();
                messageStartJ2EEResourceDeleting(getDisplayNameFromDNTable(rar, "deployrar"), "RAR", ear.getName());
                undeployRarJarInternal(rar);
                messageSuccessJ2EEResourceDeleting(deleteDisplayNameFromDNTable(rar, "deployrar"), "RAR", ear.getName());
            }

            for (Iterator it = dwv.iterator(); it.hasNext();) {
                String dwar = (String) it.next();
                messageStartJ2EEResourceDeleting(getDisplayNameFromDNTable(dwar, "war"), "WAR", ear.getName());
                deleteWarJarInternal(dwar);
                messageSuccessJ2EEResourceDeleting(deleteDisplayNameFromDNTable(dwar, "war"), "WAR", ear.getName());
            }

            // Both flags are cleared only after every deletion succeeded; an exception before this
            // leaves them in place for recovery.
            fileOperationManager.deleteFileOperatingFlagFile();
            fileOperationManager.deletePostProcessingFlagFile();
        } catch (EJBServerException ese) {
            failed = true;
            throw ese;
        } catch (LocalDeploymentException lde) {
            failed = true;
            throw new EJBServerException(lde);
        } catch (SAXException se) {
            failed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}",
                        new String[]{se.toString()});
            }
            ExceptionLog.putStackTraceLog(se);
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}",
                    new String[]{se.toString()});
        } catch (Throwable th) {
            failed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{th.toString()});
            }
            ExceptionLog.putStackTraceLog(th);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[]{th.toString()});
        } finally {
            try {
                // 失敗した場合はリカバーします。
                if (failed && abortable) {
                    // Recovery runs only when a step failed and the flag file was not rejected as
                    // a duplicate; a recovery failure is rethrown as EJBServerException, which
                    // replaces the exception already being thrown from the catch blocks.
                    fileOperationManager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            } finally {
                // The nested finally releases the operation lock even when recovery itself throws,
                // so a failed recovery never leaves the lock held.
                LockManager.finishOperation(commInfo);
            }
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return dearDescriptor;
    }

    /**
     * Rewrites application.xml, hitachi-j2ee-app.xml and each EJB JAR and WAR configuration for
     * this application. The originals are backed up first and restored by recover() if any step
     * fails. The whole operation runs under LockManager for the given command.
     */
    public void customizeJ2eeApplication(EarDescriptor descriptor, CommandInfo command) throws EJBServerException {


        // In protocol kind 2 the request and reply are traced through the "sun.rmi.server.call"
        // logger at FINER level.
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        // set when an exception ends the operation
        boolean hasFailed = false;
        boolean doFileOpRecovery = true;

        try {
            LockManager.beginOperation(command);

            // Determine whether the method called to JarService acquired from EJBService
                    // Throw an exception if that is the case
                    if (rootJarService == null) {
                        throw
                            new IllegalStateException("The method call is carried out to JarService acquired from EJBService. Please perform a method call to JarService which acquired from EJBApplication.");
                    }

            // Build the HTTP sub directory of the application
            String appName = codeBaseDir.getName();
            // The descriptor name, not the ID, is what identifies the application in the flag
            // file.
            String delAppIDDir = descriptor.getName();       

            String httpSubDomain = null;

            // The capacity is the length of "apps" plus the length of the application name plus
            // one separator. For an application named "app1" that is 4 + 4 + 1 = 9, giving
            // "apps/app1" on a system where the separator is '/'.
            int httpSubDomainLen = "apps".length() + appName.length() + 1; //1 is File.separatorChar
            StringBuffer sBuf = new StringBuffer(httpSubDomainLen);
            sBuf.append("apps")
                .append(File.separatorChar)
                .append(appName);
            httpSubDomain = sBuf.toString();

            try {
                // Create flag file for customizeJ2eeApplication
                fileOperationManager.createFileOperatingFlagFile(
                        2,
                        21,
                        delAppIDDir,
                        null,
                        1,
                        17,
                        httpSubDomain);
            }
            catch (LocalDeploymentException e) {
                // Check for exclusive control error -> Don't perform recovery processing
                if ("KDJE42131-E".equals(e.getID())) {
                    // KDJE42131-E is the exclusive control error. Clearing this flag keeps the
                    // finally block from calling recover() on files this call did not create.
                    doFileOpRecovery = false;
                }

                throw e;
            }

            // The count starts at 3 for app.properties, application.xml and hitachi-j2ee-app.xml,
            // then adds one per EJB JAR and WAR. It only sets the initial capacity of
            // backedUpFiles.
            int numOfJars = 3;        // app.properties, application.xml and hitachi-j2ee-app.xml

            // Count EJB JAR
            Vector ejbJars = descriptor.getEjbJars();
            if (ejbJars != null) {
                numOfJars += ejbJars.size();
            }
            // Count WAR
            Vector wars = descriptor.getWars();
            if (wars != null) {
                numOfJars += wars.size();
            }
            HashSet backedUpFiles = new HashSet(numOfJars);
            File backupFile;

            // Create the backup data for the deployment descriptor properties file
            File appPropertiesFile = new File(codeBaseDir, "app.properties");
            backupFile = fileOperationManager.createBackupFile(appPropertiesFile);
            backedUpFiles.add(backupFile);

            // Create the backup data for application.xml
            File applicationXml = new File(codeBaseDir, "application.xml");
            backupFile = fileOperationManager.createBackupFile(applicationXml);
            backedUpFiles.add(backupFile);

            // Create the backup data for hitachi-j2ee-app.xml
            File hitachiJ2eeAppXml = new File(codeBaseDir, "hitachi-j2ee-app.xml");
            backupFile = fileOperationManager.createBackupFile(hitachiJ2eeAppXml);
            backedUpFiles.add(backupFile);

            // Create backup data for jar-**.xml
            if (ejbJars != null) {
                Iterator it = ejbJars.iterator();
                JarDescriptor jarDesc = null;
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();
                    oldCfgURL = jarDesc.getOldCfgURL();

                    // The old configuration URL path is resolved relative to httpDocDir to locate
                    // the file on disk.
                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            if (wars != null) {
                Iterator it = wars.iterator();
                JarDescriptor jarDesc = null;
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();
                    oldCfgURL = jarDesc.getOldCfgURL();

                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            // Process for start of the settings file addition or modification if backup processing is complete
            fileOperationManager.createConfChangingFlagFile();

            byte[] content = null;

            // Add or modify the settings data for application.xml
            content = descriptor.getCfgContents();
            container.persistAppDesc(content);

            // Add or modify the settings data for hitachi-j2ee-app.xml
            content = descriptor.getExCfgContents();
            container.persistConfig(content);

            // Add or modify the settings file for jar-**.xml
            if (ejbJars != null) {
                Iterator it = ejbJars.iterator();
                JarDescriptor jarDesc = null;

                // Carry out the add or modify setting file process for each Jar
                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();

                    // Reconstruct a JAR and reflect the settings
                    messageStartJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "ejb"),
                                    "EJB", 
                                    descriptor.getName());
                    importEJBJarCfgsInternal(jarDesc);
                    messageSuccessJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "ejb"),
                                    "EJB",
                                    descriptor.getName());
                }
            }

            if (wars != null) {
                Iterator it = wars.iterator();
                JarDescriptor jarDesc = null;

                // Carry out the add or modify setting file process for each WAR
                while (it.hasNext()) {
                    jarDesc = (JarDescriptor)it.next();

                    // Reconstruct the WAR and reflect the settings
                    messageStartJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "war"),
                                    "WAR", 
                                    descriptor.getName());
                    importWarJarCfgsInternal(jarDesc);
                    messageSuccessJ2EEAppPropChanging(getDisplayNameFromDNTable(jarDesc.getID(), "war"),
                                    "WAR",
                                    descriptor.getName());
                }
            }

            // Mark the start of post processing
            fileOperationManager.createPostProcessingFlagFile();

            // Remove the configuration changing flag file
            fileOperationManager.deleteConfChangingFlagFile();

            // Delete the contents of the backup directory
            Iterator it = backedUpFiles.iterator();
            File backupFilesForDel = null;

            while (it.hasNext()) {
                backupFilesForDel = (File)it.next();
                fileOperationManager.deleteBackupFile(backupFilesForDel);
            }

            // The file operating flag is deleted only after every backup is gone, and the post
            // processing flag is removed last.
            fileOperationManager.deleteFileOperatingFlagFile();
            // Remove the post processing flag file
            fileOperationManager.deletePostProcessingFlagFile();


        }
        catch (LocalDeploymentException lde) {
            hasFailed = true;
            throw new EJBServerException(lde);
        }
        catch (EJBServerException mse) {
            hasFailed = true;
            throw mse;
        }
        catch (Throwable t) {
            hasFailed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                // [KDJE42115-E] An unexpected exception occurred. Details = {0}
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[] {t.toString()});
            }

            ExceptionLog.putStackTraceLog(t); 

              // [KDJE42115-E] An unexpected exception occurred. Details = {0}
            throw new EJBServerException("KDJE42115-E",
                                         "An unexpected exception occurred. Details = {0}",
                                         new String[] {t.toString()});
        }
        finally {

            // If an exception was generated, recover unfinished deployment
            try {
                // Recovery runs only when an exception ended the operation and the flag file step
                // did not fail with the exclusive control error. In that case the flag file
                // belongs to another operation, and restoring from its backups would undo work
                // this call never started.
                if (hasFailed && doFileOpRecovery) {
                    fileOperationManager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            } finally {
                // This sits in an inner finally so the lock taken by beginOperation is released
                // even when recover() throws.
                LockManager.finishOperation(command);
            }

            if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                      }
        }
    }

     /**
     * Set the properties of specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @return Updated EAR descriptor
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized EarDescriptor changeJ2eeApplicationProperties(EarDescriptor descriptor,
                CommandInfo command) throws EJBServerException {

        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        EJBApplication app = null;
        EarDescriptor updatedEarDescriptor = null;

        // set when an exception ends the operation
        boolean hasFailed = false;
        boolean doFileOpRecovery = true;

        try {

            LockManager.beginOperation(command);

            // Determine whether the method called to JarService acquired from EJBService
            // Throw an exception if that is the case
            if (rootJarService == null) {
                throw 
                    new IllegalStateException("The method call is carried out to JarService acquired from EJBService. Please perform a method call to JarService which acquired from EJBApplication.");
            }

            // A failed reload of the application is reported before any files are touched.
            container.throwExceptionIfReloadFailure();

            String appID = descriptor.getID();

            messageStartPropertiesChanging(descriptor.getName(),
                                           "J2EE Application");

            String appName = codeBaseDir.getName();
            String httpSubDomain = null;
            Vector appLibJars = descriptor.getLibJars();
            List deleteJarIDs = descriptor.getDeleteLibJars();

            // The duplicate name check runs only when library JARs are being added. An empty or
            // null vector skips it.
            if (appLibJars != null && appLibJars.size() > 0) {
                // Get all the library JARs
                JarDescriptor[] libJars = getLibJarsInternal();         

                // Get the original name of all the library JARs 
                List allOriginalLibJarNames = new ArrayList(libJars.length - deleteJarIDs.size());
                // Library JARs that this request will delete are excluded, so uploading a JAR with
                // the same original name as one being removed is not reported as a duplicate.
                for (int i = 0; i < libJars.length; i++) {

                    // Exclude library JARs to be deleted
                    JarDescriptor libJarDest = libJars[i];
                    if (!deleteJarIDs.contains(libJarDest.getID())) {
                        allOriginalLibJarNames.add(libJarDest.getOriginalName());
                    }
                }


                // Checking deployment target library JARs
                Iterator it = appLibJars.iterator();
                JarDescriptor libJarTarget = null;
                String originalLibJarName = null;

                while (it.hasNext()) {
                    libJarTarget = (JarDescriptor)it.next();
                    // The name taken from the JAR URL is URL-decoded before comparison, so an
                    // escaped name such as "a%20b.jar" matches the stored original name "a b.jar".
                    originalLibJarName = URLDecoder.decode(Util.getFileName(libJarTarget.getJarURL()));

                    // Exit with an error if duplication exists
                    if (allOriginalLibJarNames.contains(originalLibJarName)) {
                        // This reports KDJE42011-E when a library JAR to be deployed has the same
                        // original name as a library JAR that is being kept.
                        message_KDJE42011_E(originalLibJarName);
                    }
                }
            }

            app = ejbService.find(appID, container.getMode());

            J2EEApplicationContainer jaApp;
            // Protocol kind 1 converts the found remote reference to its implementation through
            // EjbPortableRemoteObject. Every other kind uses DeployPortableRemoteObject.
            if (mProtocolKind == 1) {
                jaApp = (J2EEApplicationContainer)EjbPortableRemoteObject.toImpl(app);
            } else {
                jaApp = (J2EEApplicationContainer)DeployPortableRemoteObject.toImpl(app);
            }

            byte[] exConfigData = descriptor.getExCfgContents();
            RuntimeDDUtil jAppXmlUtil = new RuntimeDDUtil(exConfigData);

            // The class paths in the new hitachi-j2ee-app.xml are checked against the deployed
            // application before the flag file or any backups are created, so a bad reference
            // fails early with nothing to recover.
            jaApp.verifyRefLibraryPaths(jAppXmlUtil.getClassPaths());

            // The descriptor name becomes the new application name. The returned descriptor keeps
            // the old ID and takes this name.
            String newAppID = descriptor.getName();

            updatedEarDescriptor = new EarDescriptor();
            updatedEarDescriptor.setID(appID);
            updatedEarDescriptor.setName(newAppID);

            String addLibJarIDs          = null;
            String deleteLibJarIDs = null;

            // When library JAR is to be added, acquire the library JAR ID list to be added
            if (appLibJars != null && appLibJars.size() > 0) {
                addLibJarIDs = createAddJarIds("libjars",
                                               appLibJars,
                                               codeBaseDir);
            }
            // Acquire the library JAR ID list to be deleted
            deleteLibJarIDs = createDeleteJarIds("libjars", deleteJarIDs);

            // The capacity is the exact length of "apps" + separator + appName. For example,
            // "myapp" gives 4 + 1 + 5 = 10.
            int httpSubDomainLen = "apps".length() + appName.length() + 1; //1 is File.separatorChar
            StringBuffer sBuf = new StringBuffer(httpSubDomainLen);
            sBuf.append("apps")
                .append(File.separatorChar)
                .append(appName);
            httpSubDomain = sBuf.toString();

            try {
                // Create flag file for changeJ2eeApplicationProperties
                fileOperationManager.createFileOperatingFlagFile(
                        2,
                        17,
                        newAppID,
                        null,
                        1,
                        14,
                        httpSubDomain,
                        addLibJarIDs,
                        deleteLibJarIDs);                       // Delete library JAR ID list
            }
            catch (LocalDeploymentException e) {
                // Check for exclusive control error -> Do not perform recovery processing
                if ("KDJE42131-E".equals(e.getID())) {
                    // The exclusive control error means another operation holds the flag file, so
                    // recovery is turned off before the exception is rethrown.
                    doFileOpRecovery = false;
                }

                throw e;
            }

            // Process for deploy a library JAR file
            if (appLibJars != null && appLibJars.size() > 0) {
                // Import each library JAR
                Iterator it = appLibJars.iterator();
                JarDescriptor deployedJarDesc;

                while (it.hasNext()) {
                    deployedJarDesc = (JarDescriptor)it.next();
                    // The descriptor returned by the import, not the request's own descriptor, is
                    // what the returned EarDescriptor carries.
                    JarDescriptor importedLibJarDesc = importLibJarInternal(deployedJarDesc);
                    updatedEarDescriptor.addLibJar(importedLibJarDesc);
                }
            }


            // The count starts at 3 for the three application-level files, then adds per-module
            // backups. It only sets the initial HashSet capacity.
            int numOfJars = 3;     // app.properties, application.xml and hitachi-j2ee-app.xml
            int numOfBytecodeJars = 0;
            int numOfResAdapterJars = 0;
            int numOfWARs = 0;

            // Count EJB JAR
            Vector ejbJars = descriptor.getEjbJars();
            if (ejbJars != null) {
                numOfBytecodeJars = ejbJars.size();
                numOfJars += numOfBytecodeJars;
            }
            // Count resource adapter JAR
            Vector rars = descriptor.getRars();
            if (rars != null) {
                numOfResAdapterJars = rars.size();              // Number of JARs multiplied by number of
                // Each resource adapter accounts for three backups: jar**.xml, jar**.xml.save and
                // the extracted contents. Two RARs add 6 to the count. This value only sizes the
                // HashSet, and the set grows past it if needed.
                numOfJars += numOfResAdapterJars * 3;           // resource adapter pre-edit backup files
                                                                // = jar**.xml + jar**.xml.save + extracted contents
            }
            // Count WAR
            Vector wars = descriptor.getWars();
            if (wars != null) {
                numOfWARs = wars.size();
                numOfJars += numOfWARs;
            }

            HashSet backedUpFiles = new HashSet(numOfJars);
            File backupFile;

            // Create the backup data for the deployment descriptor properties file
            File appPropertiesFile = new File(codeBaseDir, "app.properties");
            backupFile = fileOperationManager.createBackupFile(appPropertiesFile);
            backedUpFiles.add(backupFile);

            // Create the backup data for application.xml
            File applicationXml = new File(codeBaseDir, "application.xml");
            backupFile = fileOperationManager.createBackupFile(applicationXml);
            backedUpFiles.add(backupFile);

            // Create the backup data for hitachi-j2ee-app.xml
            File hitachiJ2eeAppXml = new File(codeBaseDir, "hitachi-j2ee-app.xml");
            backupFile = fileOperationManager.createBackupFile(hitachiJ2eeAppXml);
            backedUpFiles.add(backupFile);

            Object tmpDesc = null;

            // Create backup data for jar-**.xml
            if (numOfBytecodeJars > 0) {
                Iterator it = ejbJars.iterator();
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    tmpDesc = it.next();
                    
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldCfgURL();

                    // An EJB JAR with no old configuration URL has nothing to back up, so it is
                    // skipped.
                    if (oldCfgURL == null) {
                        numOfJars--;
                        continue;
                    }

                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            // Create the jar-**.xml and extracted JAR contents
            // to back up data
            if (numOfResAdapterJars > 0) {
                Iterator it = rars.iterator();
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // create backup file for jar**.xml before updating
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldCfgURL();
                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);

                    // Resource adapters have a second configuration file, and it is backed up
                    // separately from jar**.xml.
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldExCfgURL();

                    File targetFile2 = new File(httpDocDir, oldCfgURL.getFile());
                    File backupFile2 = fileOperationManager.createBackupFile(targetFile2);
                    backedUpFiles.add(backupFile2);

                    String extractedPath = getDeployedRarJar(((JarDescriptor)tmpDesc).getID()).getExtractPath();
                    // The extracted contents are backed up only when the deployed RAR has an
                    // extract path. They go under the parent directory of the extended
                    // configuration file.
                    if (extractedPath != null) {

                        // create backup file for resource adapter contents
                        File extractedContentsParent = targetFile2.getParentFile();
                        targetFile = new File(extractedPath);
                        backupFile = fileOperationManager.createBackupFileForExtractType(targetFile, extractedContentsParent);
                        backedUpFiles.add(backupFile);
                    }
                }
            }

            // Create backup data for jar-**.xml
            if (numOfWARs > 0) {
                Iterator it = wars.iterator();
                URL oldCfgURL = null;
                File targetFile = null;

                while (it.hasNext()) {
                    tmpDesc = it.next();
                    
                    oldCfgURL = ((JarDescriptor)tmpDesc).getOldCfgURL();

                    targetFile = new File(httpDocDir, oldCfgURL.getFile());
                    backupFile = fileOperationManager.createBackupFile(targetFile);
                    backedUpFiles.add(backupFile);
                }
            }

            // Process for start of the settings file addition or modification if backup processing is complete
            fileOperationManager.createConfChangingFlagFile();

            byte[] content = null;
            URL persistedCfgURL = null;

            // Add or modify the settings data for application.xml
            content = descriptor.getCfgContents();
            persistedCfgURL = container.persistAppDesc(content);
            updatedEarDescriptor.setCfgURL(persistedCfgURL);
            String sourcePublishDir = container.getApplicationDirectoryPath();
            // When the application has a source directory, application.xml is also copied into its
            // META-INF so that copy matches the persisted descriptor.
            if (sourcePublishDir != null) {
                sourcePublishDir += (File.separator + "META-INF");
                Util.copyFileToDir(content, sourcePublishDir, "application.xml");
            }

            // Add or modify the settings data for hitachi-j2ee-app.xml
            content = descriptor.getExCfgContents();
            persistedCfgURL = container.persistConfig(content);
            updatedEarDescriptor.setExCfgURL(persistedCfgURL);

            // The interceptor update flag is only ever set here, never cleared.
            if (descriptor.isUpdatedInterceptor()) {
                container.setUpdateInterceptor(true);
            }

            // Add or modify the settings file for jar-**.xml
            if (numOfBytecodeJars > 0) {
                Iterator it = ejbJars.iterator();

                // Carry out the add or modify setting file process for each JAR
                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // Reflect the settings and collect the updated JarDescriptor
                    JarDescriptor importedJarDesc = importCfgsInternal((JarDescriptor)tmpDesc,
                                                                       "ejb");

                    updatedEarDescriptor.addEjbJar(importedJarDesc);
                }
            }

            // Add or modify the settings file for jar-**.xml
            if (numOfResAdapterJars > 0) {
                Iterator it = rars.iterator();

                // Carry out the add or modify setting file process for each JAR
                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // Reflect the settings and collect the updated JarDescriptor
                    JarDescriptor importedJarDesc = importCfgsInternal((JarDescriptor)tmpDesc,
                                                                       "deployrar");

                    updatedEarDescriptor.addRar(importedJarDesc);
                }
            }

            // Add or modify the settings file for jar-**.xml
            if (numOfWARs > 0) {
                Iterator it = wars.iterator();

                // Carry out the add or modify setting file process for each JAR
                while (it.hasNext()) {
                    tmpDesc = it.next();

                    // Reflect the settings and collect the updated JarDescriptor
                    JarDescriptor importedJarDesc = importCfgsInternal((JarDescriptor)tmpDesc,
                                                                       "war");

                    updatedEarDescriptor.addWar(importedJarDesc);
                }
            }

            // Rewrite the version
            updateApplicationVersion();

            // Mark the start of post processing
            fileOperationManager.createPostProcessingFlagFile();

            // Remove the configuration changing flag file
            fileOperationManager.deleteConfChangingFlagFile();

            // Delete the contents of the backup directory
            Iterator it = backedUpFiles.iterator();
            File backupFilesForDel = null;

            // This loop runs exactly backedUpFiles.size() times over a single iterator, so each
            // recorded backup is deleted once.
            for (int i = backedUpFiles.size(); i > 0; i--) {
                backupFilesForDel = (File)it.next();
                fileOperationManager.deleteBackupFile(backupFilesForDel);
            }

            // Delete the library JARs to be deleted
            Iterator deleteIt = deleteJarIDs.iterator();
            String libJarID = null;

            while (deleteIt.hasNext()) {
                libJarID = (String)deleteIt.next();
                String displayName = getDisplayNameFromDNTable(libJarID, "libjar");
                messageStartJ2EEResourceDeleting(displayName,
                                                 "LibJar", 
                                                 descriptor.getName());
                deleteLibJar(libJarID);
                messageSuccessJ2EEResourceDeleting(displayName,
                                                   "LibJar",
                                                   descriptor.getName());
            }

            // The file operating flag is removed only after the backups and the library JARs
            // marked for deletion are gone.
            fileOperationManager.deleteFileOperatingFlagFile();

            // Remove the post processing flag file
            fileOperationManager.deletePostProcessingFlagFile();

            messageSuccessPropertiesChanging(descriptor.getName(),
                                             "J2EE Application");
        }
        catch (EJBServerException mse) {
            hasFailed = true;
            throw mse;
        }
        catch (LocalDeploymentException lde) {
            hasFailed = true;
            throw new EJBServerException(lde);
        }
        catch (Throwable t) {
            hasFailed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                // [KDJE42115-E] An unexpected exception occurred. Details = {0}
                ContainerMessageText.error("KDJE42115-E",
                                           "An unexpected exception occurred. Details = {0}",
                                           new String[] {t.toString()});
            }

            ExceptionLog.putStackTraceLog(t); 

              // [KDJE42115-E] An unexpected exception occurred. Details = {0}
            throw new EJBServerException("KDJE42115-E",
                                         "An unexpected exception occurred. Details = {0}",
                                         new String[] {t.toString()});
        }
        finally {

            // If an exception was generated, recover unfinished deployment
            try {
                // Same rule as in customizeJ2eeApplication: restore from backups only if this call
                // failed after taking ownership of the flag file. A failure inside recover()
                // itself is wrapped, and the lock is still released by the inner finally.
                if (hasFailed && doFileOpRecovery) {
                    fileOperationManager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            } finally {
                LockManager.finishOperation(command);
            }

            if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Send Reply");
                  }
        }


        return updatedEarDescriptor;
    }    

    /**
     * Change the properties of application client JAR in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeApplicationClientJarProperties(EarDescriptor descriptor)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            changeJ2eeResourceProperties(descriptor, "clientjars");

        } finally {
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Change the properties of EJB Jar in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeEjbJarProperties(EarDescriptor descriptor, CommandInfo command)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            LockManager.beginOperation(command); 
            // The lock is taken here, outside changeJ2eeResourceProperties, and released in
            // finally whatever the outcome. Non-EJBServerException throwables are logged and
            // converted.
            changeJ2eeResourceProperties(descriptor, "ejbjars");

        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.changeEjbJarProperties",
                                       "com/elbelio/software/ejb/server/JarServer.java", 10359);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally{
            LockManager.finishOperation(command); 
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Change the properties of resource adapter JAR in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeRarProperties(EarDescriptor descriptor, CommandInfo command)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            LockManager.beginOperation(command); 
            // Same pattern as changeEjbJarProperties, using the "rars" resource kind.
            changeJ2eeResourceProperties(descriptor, "rars");
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.changeRarProperties",
                                       "com/elbelio/software/ejb/server/JarServer.java", 10395);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally{ 
            LockManager.finishOperation(command);  
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Change the properties of WAR in specified J2EE application.
     * @param descriptor Descriptor of deployment target J2EE application
     * @param command Command information of invocation source
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException Exception occurring within EJB server
     */
    public final synchronized void changeWarProperties(EarDescriptor descriptor, CommandInfo command)
                                        throws EJBServerException
    {
        if (mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
                  }

        try {
            LockManager.beginOperation(command); 
            // Same pattern as changeEjbJarProperties, using the "wars" resource kind.
            changeJ2eeResourceProperties(descriptor, "wars");

        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.changeWarProperties",
                                       "com/elbelio/software/ejb/server/JarServer.java", 10431);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(command);   
            if (mProtocolKind == 2) {
                        mRMISvLogger.finer("Send Reply");
                      }
        }
    }

    /**
     * Reconfigures the J2EE resource.
     *
     * @param ear results of
     *            analyzing the contents of the configuration file
     * @param resource the type of the J2EE resource
     * @exception EJBServerException
     * @exception IllegalArgumentException
     */
    private final void changeJ2eeResourceProperties(EarDescriptor ear, String resource)
	throws EJBServerException
    {
	boolean isNeedFmRecovering = false;
	boolean isInitFOFile = true;
	try
	{
	    // Only a JarService bound to an application has rootJarService set; the service taken from
	    // EJBService cannot perform this change.
	    if (rootJarService == null)
	    {
		throw new IllegalStateException(
			"The method call is carried out to JarService acquired from EJBService. " +
			"Please perform a method call to JarService which acquired from EJBApplication.");
	    }
	    container.throwExceptionIfReloadFailure();

	    String configDirName = codeBaseDir.getName();
	    String appName       = ear.getName();
	    String ejbJarDBName  = null;
	    String warJarDBName  = null;
	    String rarJarDBName  = null;
	    String jndiName      = null;
	    JarDescriptor jardesc = null;
	    HashSet backupSet = null;
	    File configFile   = null;
	    File exConfigFile = null;
	    File rarOldDir    = null;
	    File rarNewDir    = null;

	    if (resource.equals("clientjars"))
	    {
		backupSet = new HashSet(5);
		Vector clientJars = ear.getApplicationClientJars();
		// Exactly one resource of the type is required; zero or several are rejected before any
		// file is touched.
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"Application client"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		configFile   = new File(httpDocDir, url.getFile());
		url          = jardesc.getOldExCfgURL();
		exConfigFile = new File(httpDocDir, url.getFile());
	    }
	    else if (resource.equals("ejbjars"))
	    {
		backupSet = new HashSet(4);
		Vector clientJars = ear.getEjbJars();
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"EJB-JAR"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		if (url != null)
		{
		    configFile = new File(httpDocDir, url.getFile());
		}

		// log the start of the change
		ejbJarDBName = getDisplayNameFromDNTable(jndiName, "ejb");
		messageStartJ2EEAppPropChanging(ejbJarDBName,
						"EJB",
						ear.getName());
	    }
	    else if (resource.equals("rars"))
	    {
		backupSet = new HashSet(5);
		Vector clientJars = ear.getRars();
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"Resource adapter"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		configFile = new File(httpDocDir, url.getFile());

		// log the start of the change
		rarJarDBName = getDisplayNameFromDNTable(jndiName, "deployrar");
		messageStartJ2EEAppPropChanging(rarJarDBName,
						"RAR",
						ear.getName());

		url          = jardesc.getOldExCfgURL();
		exConfigFile = new File(httpDocDir, url.getFile());
		JarDescriptor rarDesc = getDeployedRarJar(jndiName);
		String extractPath = rarDesc.getExtractPath();
		if (extractPath != null)
		{
		    rarOldDir = configFile.getParentFile();
		    rarNewDir = new File(extractPath);
		}
	    }
	    else if (resource.equals("wars"))
	    {
		backupSet = new HashSet(4);
		Vector clientJars = ear.getWars();
		if (clientJars == null || clientJars.size() != 1)
		{
		    Object[] args = {
			"WAR"
		    };
		    String msg = MessageFormat.format("The number of J2EE resource is not one. Type={0}", args);
		    throw new IllegalArgumentException(msg);
		}
		jardesc  = (JarDescriptor)clientJars.firstElement();
		jndiName = jardesc.getID();
		URL url  = jardesc.getOldCfgURL();
		configFile = new File(httpDocDir, url.getFile());

		// log the start of the change
		warJarDBName = getDisplayNameFromDNTable(jndiName, "war");
		messageStartJ2EEAppPropChanging(warJarDBName,
						"WAR",
						ear.getName());
	    }
	    // Capacity is exact: the three extra chars are the separators, e.g. "apps", "app1",
	    // "ejbjars", "Foo" gives 4+4+7+3+3 = 21 for "apps/app1/ejbjars/Foo".
	    int operationNo = "apps".length() + configDirName.length() + resource.length() + jndiName.length() + 3;
	    StringBuffer sb = new StringBuffer(operationNo);
	    sb.append("apps")
	      .append(File.separatorChar)
	      .append(configDirName)
	      .append(File.separatorChar)
	      .append(resource)
	      .append(File.separatorChar)
	      .append(jndiName);
	    try
	    {
		// creating a file operation runtime flag file
		fileOperationManager.createFileOperatingFlagFile(
									      2,
									      18,
									      appName,
									      null,
									      1,
									      16,
									      sb.toString());
	    }
	    catch (LocalDeploymentException ex)
	    {
		    // KDJE42131-E means the flag file was not set up, so the finally block must not run
		    // recover() against it; any other failure still triggers recovery.
		    if ("KDJE42131-E".equals(ex.getID()))
		    {
			isInitFOFile = false;
		    }
		throw ex;
	    }
	    // Only EJB-JARs may lack an old config URL, so configFile is null only on that path and no
	    // backup is taken for it.
	    if (configFile != null)
	    {
		File file = fileOperationManager.createBackupFile(configFile);
		backupSet.add(file);
	    }
	    if (exConfigFile != null)
	    {
		File file = fileOperationManager.createBackupFile(exConfigFile);
		backupSet.add(file);
	    }
	    // rarNewDir is set only for a RAR with an extract path; the extracted directory is backed
	    // up relative to the old config directory.
	    if (rarNewDir != null)
	    {
		File file = fileOperationManager.createBackupFileForExtractType(rarNewDir, rarOldDir);
		backupSet.add(file);
	    }

	    // creation for the backup of the application configuration files
	    File appPropFile = new File(codeBaseDir, "app.properties");
	    File oldFile = fileOperationManager.createBackupFile(appPropFile);
	    backupSet.add(oldFile);

	    File appXmlFile = new File(codeBaseDir, "application.xml");
	    oldFile = fileOperationManager.createBackupFile(appXmlFile);
	    backupSet.add(oldFile);

	    File hitachiAppXmlFile = new File(codeBaseDir, "hitachi-j2ee-app.xml");
	    oldFile = fileOperationManager.createBackupFile(hitachiAppXmlFile);
	    backupSet.add(oldFile);
	    // The conf-changing flag is created only after every backup exists, so recovery always has
	    // a complete set of files to restore.
	    fileOperationManager.createConfChangingFlagFile();

	    // acquisition and replacement of the configuration file
	    if (resource.equals("clientjars"))
	    {
		importEJBClientJarCfgs(jardesc);
	    }
	    else if (resource.equals("ejbjars"))
	    {
		importEJBJarCfgsInternal(jardesc);
	    }
	    else if (resource.equals("rars"))
	    {
		importCfgsInternal(jardesc, "deployrar");
	    }
	    else if (resource.equals("wars"))
	    {
		importWarJarCfgsInternal(jardesc);
	    }

	    // The new descriptor and extended config are persisted after the per-resource import, so
	    // the container state matches the imported files.
	    byte[] configFileContent = ear.getCfgContents();
	    container.persistAppDesc(configFileContent);

	    byte[] exConfigContent = ear.getExCfgContents();
	    container.persistConfig(exConfigContent);

	    if (ear.isUpdatedInterceptor()) {
		container.setUpdateInterceptor(true);
	    }
	    updateApplicationVersion();

	    // creation of the post-processing runtime flag file
	    fileOperationManager.createPostProcessingFlagFile();
	    fileOperationManager.deleteConfChangingFlagFile();
	    Iterator itr = backupSet.iterator();
	    while(itr.hasNext())
	    {
		File f = (File)itr.next();
		fileOperationManager.deleteBackupFile(f);
	    }
	    fileOperationManager.deleteFileOperatingFlagFile();

	    // deletion of the post-processing runtime flag file
	    fileOperationManager.deletePostProcessingFlagFile();
	    // Success messages and display-name updates happen only after every flag file is gone;
	    // client jars get neither a start nor a success message.
	    if (resource.equals("ejbjars"))
	    {
		String displayNameWithVersion = jardesc.getName();
		changeDisplayNameToDNTable(jndiName, displayNameWithVersion,
					   "ejb");
		messageSuccessJ2EEAppPropChanging(displayNameWithVersion,
						  "EJB",
						  ear.getName());
	    }
	    else if (resource.equals("rars"))
	    {
		String displayNameWithVersion = jardesc.getName();
		changeDisplayNameToDNTable(jndiName, displayNameWithVersion,
					   "deployrar");
		messageSuccessJ2EEAppPropChanging(displayNameWithVersion,
						  "RAR",
						  ear.getName());
	    }
	    else if (resource.equals("wars"))
	    {
		String displayNameWithVersion = jardesc.getName();
		changeDisplayNameToDNTable(jndiName, displayNameWithVersion,
					   "war");
		messageSuccessJ2EEAppPropChanging(displayNameWithVersion,
						  "WAR",
						  ear.getName());
	    }
	}
	catch (EJBServerException ex)
	{
	    // Every failure path marks recovery as needed; the finally block then restores backups
	    // unless the flag file was never initialised.
	    isNeedFmRecovering = true;
	    throw ex;
	}
	catch (LocalDeploymentException ex)
	{
	    isNeedFmRecovering = true;
	    throw new EJBServerException(ex);
	}
	catch (Throwable ex)
	{
	    isNeedFmRecovering = true;
	    if (ContainerMessageText.ERROR_ENABLED)
	    {
		ContainerMessageText.error("KDJE42115-E",
			"An unexpected exception occurred. Details = {0}",
			new String[]{ex.toString()});
	    }
	    ExceptionLog.putStackTraceLog(ex);
	    throw new EJBServerException("KDJE42115-E",
		    "An unexpected exception occurred. Details = {0}",
		    new String[]{ex.toString()});
	}
	finally
	{
	    try
	    {
		// A failure inside recover() is wrapped and replaces the original exception.
		if (isNeedFmRecovering && isInitFOFile)
		{
		    fileOperationManager.recover();
		}
	    }
	    catch(LocalDeploymentException ex)
	    {
		throw new EJBServerException(ex);
	    }
	}

    }

    /**
     * Replaces the J2EE application.
     *
     * @param ear the ear file.
     * @param restart true if the application has been deployed and started
     * @param isImportXml true if the xml files are to be re-imported
     * @exception EJBServerException
     */
    private void replaceJ2eeApplication(EarDescriptor ear, boolean restart,
	boolean isImportXml
	) throws EJBServerException
    {
	Timekeeper tk = PROFILING?
		new Timekeeper("JarServer", "replaceJ2eeApplication")
		: null;
	if (PROFILING) tk.start();
	File earFile = null;
	EarFile ef = null;
	boolean isNeedFmRecovering = false;
	boolean isInitFOFile = true;
	try
	{
	    // State 5 marks the application as pending; the finally block reads this flag and
	    // redeploys a stopped application if replacement fails.
	    if (restart) {
		container.setPersistentState(5);
	    }
	    URL earUrl = ear.getJarURL();
	    if (earUrl == null)
	    {
		throw new IllegalArgumentException("The return value of the EarDescriptor.getJarURL() method is null. " +
			"You have to set URL of a file.");
	    }
	    byte[] earImage = ear.getJarContents();
	    if (earImage == null)
	    {
		throw new IllegalArgumentException("The return value of the EarDescriptor.getJarContents() method is null. " +
			"You have to set URL of a file.");
	    }

	    // The EAR bytes are written to a temp file named after the decoded URL file name, because
	    // EarFile reads from a file and not from memory.
	    String applicationName = URLDecoder.decode(Util.getFileName(earUrl));
	    earFile = File.createTempFile(applicationName, null);
	    OutputStream os = null;
	    try
	    {
		os = new FileOutputStream(earFile);
		os = new BufferedOutputStream(os);
		os.write(earImage, 0, earImage.length);
	    }
	    finally
	    {
		if (os != null) os.close();
	    }
	    J2EEApplicationStructure oldAppStruct = new J2EEApplicationStructure(codeBaseDir);

	    // nullify the class paths of all the archive files
	    Collection arcFiles = oldAppStruct.getArchiveFiles().values();
	    Iterator arcFilesItr = arcFiles.iterator();
	    for(int i = 0, size = arcFiles.size(); i < size; ++i)
	    {
		File file   = (File)arcFilesItr.next();
		URL jarFile = file.toURI().toURL();
		nullifyClassPath(jarFile);
	    }

	    // nullify the class paths of the RAR-JAR files
	    Set rarFiles = oldAppStruct.getRarjarFiles();
	    Iterator rarFilesItr = rarFiles.iterator();
	    for(int i = 0, size = rarFiles.size(); i < size; ++i)
	    {
		File file   = (File)rarFilesItr.next();
		URL rarFile = file.toURI().toURL();
		nullifyClassPath(rarFile);
	    }
	    String senderAppsDir = codeBaseDir.toString();
	    // the directory two levels above the application directory
	    File appsDir = codeBaseDir.getParentFile().getParentFile();
	    String appsDirPath = appsDir.toString();
	    String senderConfigDir = senderAppsDir.substring(appsDirPath.length() + 1);

	    // creating a file operation runtime flag file
	    try
	    {
		fileOperationManager.createFileOperatingFlagFile(
									      2,
									      24,
									      applicationName,
									      container.getDisplayName(),
									      0,
									      20,
									      senderConfigDir);
	    }
	    catch (LocalDeploymentException ex)
	    {
		    // As in changeJ2eeResourceProperties, KDJE42131-E suppresses recover() because no flag
		    // file exists to recover from.
		    if ("KDJE42131-E".equals(ex.getID()))
		    {
			isInitFOFile = false;
		    }
		throw ex;
	    }

	    // movement of a directory (backup)
	    File tempDir = new File(appsDir, "back");
	    // A failed mkdir is only reported; the rename below still decides whether the backup move
	    // succeeded.
	    if (!tempDir.mkdir())
	    {
		message_KDJE42099_E(tempDir);
	    }
	    String directoryName = codeBaseDir.getName();
	    File newDir = new File(tempDir, directoryName);
	    // The old application is moved aside to "back/<name>" instead of copied, so the import can
	    // create a fresh codeBaseDir at the original path.
	    if (!codeBaseDir.renameTo(newDir))
	    {
		String dirOrFileToBeMoved = codeBaseDir.toString();
		EJBServerException ex = new EJBServerException("KDJE42200-E",
		    "An attempt to move the J2EE application that is to be replaced has failed. (directory or file path to be moved = {0})",
		    new String[] {dirOrFileToBeMoved});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }
	    fileOperationManager.createConfChangingFlagFile();
	    // The state is taken as the length of the persistent-state value minus one.
	    int mode = container.getPersistentState().length();
	    int orgPState = mode - 1;
	    ef = new EarFile(earFile);
	    Application app = ef.getApplicatoin(DeploymentProperties.isLoadAnnotation());
	    try
	    {
		createJ2eeApplicationConfigurationFiles(earUrl, earImage, applicationName, null, app, earFile, container);
	    }
	    catch (Throwable th)
	    {
		String exSummary = null;
		if (th instanceof LocalDeploymentException)
		{
		    LocalDeploymentException lde = (LocalDeploymentException)th;
		    String msgId     = lde.getID();
		    String msgString = lde.getMessage();
		    int idLength     = msgId.length();
		    int messageLength = msgId.length();
		    // Capacity is only a hint; both lengths are taken from the ID.
		    StringBuffer buf = new StringBuffer(idLength + messageLength + 1);
		    buf.append(msgId).append(" ").append(msgString);
		    KeyedMessage[] msgParm = lde.getKeyedMessages();
		    if (msgParm == null)
		    {
			exSummary = buf.toString();
		    }
		    else
		    {
			exSummary = MessageFormat.format(buf.toString(), msgParm);
		    }
		}
		else
		{
		    exSummary = th.toString();
		}
		EJBServerException svj2ee = new EJBServerException("KDJE42201-E",
			"An attempt to import the replacement-source J2EE application has failed. (details = {0})",
				new String[]{exSummary});
		ExceptionLog.putStackTraceLog(svj2ee);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(svj2ee.getID(),
			    svj2ee.getMessage());
		}
		throw svj2ee;
	    }
	    // The earlier persistent state is restored unless it equals 2, which is set anyway after
	    // the files are moved.
	    if (orgPState != 2) {
		container.setPersistentState(orgPState);
	    }

	    // compare the backed-up application with the imported one
	    J2EEApplicationStructure backupAppStruct = new J2EEApplicationStructure(newDir);
	    Application oldApp = backupAppStruct.getApplication();
	    J2EEApplicationStructure curAppStruct = new J2EEApplicationStructure(codeBaseDir);
	    // The imported application is compared with the backed-up one; runtime files, and the XML
	    // files when isImportXml is false, are carried over from the backup.
	    compareJ2eeApplication(backupAppStruct, oldApp, curAppStruct, app, isImportXml);
	    moveRuntimeFiles(backupAppStruct, curAppStruct);
	    if (!isImportXml)
	    {
		moveJ2eeXmlFiles(backupAppStruct, curAppStruct);
	    }

	    // creation of the post-processing runtime flag file
	    fileOperationManager.createPostProcessingFlagFile();
	    fileOperationManager.deleteConfChangingFlagFile();
	    // Transient and persistent state are set to 2 only after all files are in place and the
	    // conf-changing flag is gone.
	    container.setTransientState(2);
	    container.setPersistentState(2);

	    // delete the RAR-JAR files
	    if (rarFiles != null)
	    {
		rarFilesItr = rarFiles.iterator();
		for(int i = 0, size = rarFiles.size(); i < size; ++i)
		{
		    File file = (File)rarFilesItr.next();
		    if (file.isFile())
		    {
			if (!file.delete())
			{
			    String path = file.getCanonicalPath();
			    EJBServerException ex = new EJBServerException("KDJE42127-E",
				"The file could not be deleted. Path = {0}",
				new String[] {path});
			    ExceptionLog.putStackTraceLog(ex);
			    // output of the error message
			    if (ContainerMessageText.ERROR_ENABLED)
			    {
				ContainerMessageText.error(ex.getID(), ex.getMessage());
			    }
			    throw ex;
			}
		    }
		}
	    }

	    // deletion of the backup directory (and a subdirectory)
	    boolean isDeleted = FileUtil.deleteDirAndSubDirs(tempDir);

	    if (!isDeleted)
	    {
		String delDir = tempDir.toString();
		EJBServerException ex = new EJBServerException("KDJE42129-E",
		    "The directory could not be deleted. Path = {0}",
		    new String[] {delDir});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }

	    Util.validateMappedName(app);

	    // deletion of the post-processing runtime flag file
	    fileOperationManager.deleteFileOperatingFlagFile();
	    fileOperationManager.deletePostProcessingFlagFile();
	    if (restart) {
		startNewJ2eeApplication();
	    }
	}
	catch (LocalDeploymentException ex)
	{
	    isNeedFmRecovering = true;
	    throw new EJBServerException(ex);
	}
	catch (EJBServerException ex)
	{
	    isNeedFmRecovering = true;
	    throw ex;
	}
	catch (Throwable ex)
	{
	    isNeedFmRecovering = true;
	    throw ExceptionUtil.convertIlligalToEJBServer(ex);
	}
	finally
	{
	    try
	    {
		// process termination
		if ((ef != null) && (!ef.release()))
		{
		    EJBServerException ex = new EJBServerException("KDJE42115-E",
			"An unexpected exception occurred. Details = {0}", new String[] {"An attempt to invoke the EarFile#release() method has failed."});
		    ExceptionLog.putStackTraceLog(ex);
		    // output of the error message
		    if (ContainerMessageText.ERROR_ENABLED)
		    {
			ContainerMessageText.error(ex.getID(),
				ex.getMessage());
		    }
		    throw ex;
		}

		// deletion of the temporary file
		if ((earFile != null) && earFile.isFile())
		{
		    if (!earFile.delete())
		    {
			String path = earFile.toString();
			EJBServerException ex = new EJBServerException("KDJE42127-E",
			    "The file could not be deleted. Path = {0}",
			    new String[] {path});
			ExceptionLog.putStackTraceLog(ex);
			// output of the error message
			if (ContainerMessageText.ERROR_ENABLED)
			{
			    ContainerMessageText.error(ex.getID(), ex.getMessage());
			}
			throw ex;
		    }
		}
	    }
	    catch (EJBServerException ex)
	    {
		isNeedFmRecovering = true;
		throw ex;
	    }
	    catch (Throwable ex)
	    {
		isNeedFmRecovering = true;
		throw ExceptionUtil.convertIlligalToEJBServer(ex);
	    }
	    finally
	    {
		try
		{
		    if (isNeedFmRecovering)
		    {
			if (isInitFOFile)
			{
			    fileOperationManager.recover();
			}
			// redeploy the application if it is still marked as pending
			if (new J2EEApplicationProperties(container.getApplicationName(), codeBaseDir)
				.getPersistentState().get(5)) {
			    if (!container.isRunning()) {
				container.deploy(null, 2);
			    }
			}
		    }
		}
		catch (LocalDeploymentException ex)
		{
		    throw new EJBServerException(ex);
		}
		catch (EJBServerException ex)
		{
		    throw ex;
		}
		catch (Throwable ex)
		{
		    throw ExceptionUtil.convertIlligalToEJBServer(ex);
		}
		finally
		{
		    if (PROFILING) tk.finish();
		}
	    }
	}
    }

    /**
     * Replaces the J2EE application.
     *
     * @param ear the ear file.
     * @param restart true if the application has been deployed and started
     * @param isImportXml true if the xml files are to be re-imported
     * @param cmdInfo the object in which the command information has been stored
     * @exception EJBServerException
     */
    public final void replaceJ2eeApplication(EarDescriptor ear, boolean restart,
	boolean isImportXml, CommandInfo cmdInfo
	) throws EJBServerException
    {
	// Protocol kind 2 logs request and reply through the RMI call logger.
	if(mProtocolKind == 2){
	    mRMISvLogger.finer("Receive Request");
	}
	try
	{
	    // acquisition of the operation lock
	    LockManager.beginOperation(cmdInfo);
	    String applicationName = ear.getName();
	    if (ContainerMessageText.ERROR_ENABLED)
	    {
		ContainerMessageText.error("KDJE42268-I",
			"The J2EE application will now be replaced. (J2EE application = {0})",
			new String[]{applicationName});
	    }
	    replaceJ2eeApplication(ear, restart, isImportXml);
	    if (ContainerMessageText.ERROR_ENABLED)
	    {
		ContainerMessageText.error("KDJE42269-I",
			"The J2EE application was replaced successfully. (J2EE application = {0})",
			new String[]{applicationName});
	    }
	}

	finally
	{
	    LockManager.finishOperation(cmdInfo);
	    if(mProtocolKind == 2){
		mRMISvLogger.finer("Send Reply");
	    }
	}
    }

    public final void isExecuteUpdateApp(String serverIPAddress, String updateListPass) throws EJBServerException
    {
	if(mProtocolKind == 2){
	    mRMISvLogger.finer("Receive Request");
	}
	try
	{
	    // Only the local host address is compared, so the update is allowed just when the caller
	    // passes this machine's IP string exactly.
	    String localAddress = InetAddress.getLocalHost().getHostAddress();
	    if (!localAddress.equals(serverIPAddress))
	    {
		EJBServerException ex = new EJBServerException("KDJE42204-E",
			"The development environment and the J2EE server are not running on the same machine. (IP address of the machine running the development environment = {0}, IP address of the machine running the J2EE server = {1})",
			new String[]{serverIPAddress, localAddress});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }
	    File updateListFile = new File(updateListPass);
	    if (!updateListFile.isFile())
	    {
		EJBServerException  ex = new EJBServerException("KDJE42205-E",
			"The update list file does not exist. (update list file path = {0})",
			new String[] {updateListFile.getCanonicalPath()});
		ExceptionLog.putStackTraceLog(ex);
		// output of the error message
		if (ContainerMessageText.ERROR_ENABLED)
		{
		    ContainerMessageText.error(ex.getID(),
			    ex.getMessage());
		}
		throw ex;
	    }
	    // The application structure and update list are only stored here; nothing is applied yet.
	    updateAppStruct = new J2EEApplicationStructure(codeBaseDir);
	    this.updateListFile = new UpdateListFile(updateListFile, updateAppStruct);
	}
	catch (LocalDeploymentException ex)
	{
	    throw new EJBServerException(ex);
	}
	catch (EJBServerException ex)
	{
	    throw ex;
	}
	catch (Throwable ex)
	{
	    throw ExceptionUtil.convertIlligalToEJBServer(ex);
	}
	finally
	{
	    if(mProtocolKind == 2){
		mRMISvLogger.finer("Send Reply");
	    }
	}
    }

    public final void isExecuteUpdateApp(String serverIPAddress, String updateListPass,
	CommandInfo cmdInfo
	) throws EJBServerException
    {
	if(mProtocolKind == 2){
	    mRMISvLogger.finer("Receive Request");
	}
	try
	{
	    // Takes the operation lock around the update check and always releases it.
	    LockManager.beginOperation(cmdInfo);
	    isExecuteUpdateApp(serverIPAddress, updateListPass);
	}
	finally
	{
	    LockManager.finishOperation(cmdInfo);
	    if(mProtocolKind == 2){
		mRMISvLogger.finer("Send Reply");
	    }
	}
    }

    /**
     * Updates the archive files of the J2EE application from the update list.
     * Backups of the archive files are kept so that they can be recovered
     * when the update fails.
     *
     * @param isUpdatedApplication <code>true</code> compares the J2EE
     * application before the update with the one after the update.
     * @param needRestartAfterDeployment <code>true</code> starts the updated
     * J2EE application afterwards.
     *
     * @exception EJBServerException The update failed.
     */
    public final void updateJ2eeApplication(boolean isUpdatedApplication, boolean needRestartAfterDeployment) throws EJBServerException
    {
        // Write log
        if (mProtocolKind == 2)
            mRMISvLogger.finer("Receive Request");

        // A Timekeeper exists only when profiling is enabled. Every later use is guarded by the
        // same flag.
        Timekeeper timekeeper = PROFILING ? new Timekeeper("JarServer", "updateJ2eeApplication") : null;
        if (PROFILING) timekeeper.start();

        boolean error = false;
        // Starts as true because recovery is the default on error. It becomes false only when the
        // operating flag file could not be created.
        boolean createdOperatingFlag = true;

        try {
            // Update the container state
            if (needRestartAfterDeployment) {
                // Persistent state 5 is recorded before any file work. On failure, the finally
                // block checks the same bit and redeploys the container if it is not running.
                container.setPersistentState(5);
            }

            //--------------------------------------------------------------------
            // File operating
            //--------------------------------------------------------------------
            String startDirPath = codeBaseDir.getCanonicalPath();
            // The base directory is taken two levels above the code base directory, and the
            // relative directory name below is measured from it.
            String baseDirPath = codeBaseDir.getParentFile().getParentFile().getCanonicalPath();

            int opeKind_int = 2;
            int errorNo_int = 25;
            String j2eeAppId = container.getDisplayName();

            int operatingStatus = 1;
            int logNo = 21;
            // Strips the base path and its separator from the canonical start path. For example, a
            // base of "/srv/x" and a start of "/srv/x/a/b" give "a/b". This relies on the start
            // directory lying under the base directory.
            String directoryName = startDirPath.substring(baseDirPath.length()+1);

            try {
                // The operating flag file is written before any backup or update. An interrupted
                // run can therefore be detected and recovered from the flag files.
                fileOperationManager.createFileOperatingFlagFile(opeKind_int, errorNo_int, j2eeAppId, null, operatingStatus, logNo, directoryName);

            } catch (LocalDeploymentException e) {
                // The flag file was not created, so there is nothing to recover
                if ("KDJE42131-E".equals(e.getID())) createdOperatingFlag = false;
                throw e;
            }

            //------------------------------------------------------------------------------
            // Create a backup file that is required for recovery from the target file
            // of local deployment
            //------------------------------------------------------------------------------
            // Retrieve the archive files of the J2EE application
            Map  ejbArchiveFiles = updateAppStruct.getEjbArchiveFiles(); // Key: JAR file name
            Map  libArchiveFiles = updateAppStruct.getLibArchiveFiles(); // Key: JAR file name
            Map  warArchiveFiles = updateAppStruct.getWarArchiveFiles(); // Key: WAR file name
            
            // Retrieve the files to be updated
            Map  ejbUpdateFiles = updateListFile.getEjbUpdateFiles(); // Key: JAR file name
            Map  libUpdateFiles = updateListFile.getLibUpdateFiles(); // Key: JAR file name
            Map  warUpdateFiles = updateListFile.getWarUpdateFiles(); // Key: WAR file name
            
            // Retrieve the keys of the above Map object
            Set   ejbKeys = ejbUpdateFiles.keySet();
            Set   libKeys = libUpdateFiles.keySet();
            Set   warKeys = warUpdateFiles.keySet();

            // Create an internal variable
            int   countEjbFile = ejbKeys.size();
            int   countLibFile = libKeys.size();
            int   countWarFile = warKeys.size();
            String keyStr = null;

            // Create a backup file that is required for recovery
            Map   backupFiles = new HashMap(countEjbFile + countLibFile + countWarFile);
            File  updateFile = null;
            File  backupUpdateFile = null;
            
            // Processing to create a backup file for the EJB JAR file
            if (countEjbFile > 0)
            {
                Iterator itr = ejbKeys.iterator();
                // The loop is driven by the count rather than hasNext(). The count equals the key
                // set size, so next() is called exactly once per key.
                while (countEjbFile > 0)
                {
                    keyStr = (String) itr.next();
                    updateFile = (File) ejbArchiveFiles.get(keyStr);

                    // Create a backup file
                    backupUpdateFile = fileOperationManager.createBackupFile(updateFile);
                    backupFiles.put(keyStr, backupUpdateFile);

                    countEjbFile--;
                }
            }
            
            // Processing to create a backup file for the library JAR file
            if (countLibFile > 0)
            {
                Iterator itr = libKeys.iterator();

                while (countLibFile > 0)
                {
                    keyStr = (String) itr.next();
                    updateFile = (File) libArchiveFiles.get(keyStr);

                    // Create a backup file
                    backupUpdateFile = fileOperationManager.createBackupFile(updateFile);
                    backupFiles.put(keyStr, backupUpdateFile);

                    countLibFile--;
                }
            }
            
            // Processing to create a backup file for the WAR file
            if (countWarFile > 0)
            {
                Iterator itr = warKeys.iterator();

                while (countWarFile > 0)
                {
                    keyStr = (String) itr.next();
                    updateFile = (File) warArchiveFiles.get(keyStr);

                    // Create a backup file
                    backupUpdateFile = fileOperationManager.createBackupFile(updateFile);
                    backupFiles.put(keyStr, backupUpdateFile);

                    countWarFile--;
                }
            }

            // The configuration-changing flag is created only after all backups exist and before
            // the first target is rewritten. It marks the window in which targets may be partly
            // updated.
            fileOperationManager.createConfChangingFlagFile();

            //------------------------------------------------------------------------------
            // Perform file update for each J2EE application
            //------------------------------------------------------------------------------
            int  countEjbFileUpdate = ejbKeys.size();
            int  countLibFileUpdate = libKeys.size();
            int  countWarFileUpdate = warKeys.size();

            // Processing to update the EJB JAR file
            if (countEjbFileUpdate > 0)
            {
                Iterator itr = ejbKeys.iterator();
                while (countEjbFileUpdate > 0)
                {
                    // Retrieve each part of Map object
                    keyStr = (String) itr.next();
                    // The backup is the source and the live archive is the target. The archive is
                    // rebuilt from its original copy plus the entries in the update list.
                    updateFile = (File) backupFiles.get(keyStr);
                    File targetFile = (File) ejbArchiveFiles.get(keyStr);
                    Map  updateList = (Map)  ejbUpdateFiles.get(keyStr);

                    // Update the archive file from its backup
                    Util.updateArchiveFile(updateFile, targetFile, updateList);

                    countEjbFileUpdate--;
                }
            }
            
            // Processing to update the library JAR file
            if (countLibFileUpdate > 0)
            {
                Iterator itr = libKeys.iterator();

                while (countLibFileUpdate > 0)
                {
                    // Retrieve each part of Map object
                    keyStr = (String) itr.next();
                    updateFile = (File) backupFiles.get(keyStr);
                    File targetFile = (File) libArchiveFiles.get(keyStr);
                    Map  updateList = (Map)  libUpdateFiles.get(keyStr);

                    // Update the archive file from its backup
                    Util.updateArchiveFile(updateFile, targetFile, updateList);

                    countLibFileUpdate--;
                }
            }
            
            // Processing to update the WAR file
            if (countWarFileUpdate > 0)
            {
                Iterator itr = warKeys.iterator();

                while (countWarFileUpdate > 0)
                {
                    // Retrieve each part of Map object
                    keyStr = (String) itr.next();
                    updateFile = (File) backupFiles.get(keyStr);
                    File targetFile = (File) warArchiveFiles.get(keyStr);
                    Map  updateList = (Map)  warUpdateFiles.get(keyStr);

                    // Update the archive file from its backup
                    Util.updateArchiveFile(updateFile, targetFile, updateList);

                    countWarFileUpdate--;
                }
            }

            // If specified, perform difference detection
            if (isUpdatedApplication)
                compareJ2eeApplication(ejbUpdateFiles.size() + libUpdateFiles.size(), backupFiles);

            // Create the post-processing flag file
            fileOperationManager.createPostProcessingFlagFile();

            //------------------------------------------
            // Delete the configuration-changing flag file
            //------------------------------------------
            fileOperationManager.deleteConfChangingFlagFile();

            //------------------------------------------
            // Update the container state
            //------------------------------------------
            container.setTransientState(2);

            // The container states are set before the backups are deleted. A failure while
            // deleting still runs recovery through the error path.
            container.setPersistentState(2);

            //------------------------------------------------------------------------------
            // Delete a backup files
            //------------------------------------------------------------------------------
            Collection backups = backupFiles.values();
            int        count_1 = backups.size();
            File       backupFile = null;

            if (count_1 > 0)
            {
                Iterator itr_1 = backups.iterator();
                while (count_1 > 0)
                {
                    backupFile = (File) itr_1.next();

                    // Delete the backup file
                    if (backupFile.isFile())
                    {
                        // A backup that cannot be deleted fails the whole update. The exception
                        // reaches the catch blocks, which mark the error and trigger recovery.
                        if (!backupFile.delete())
                        {
                            //Error ID:KDJE42127-E
                            EJBServerException e = new EJBServerException("KDJE42127-E",
                                                                          "The file could not be deleted. Path = {0}",
                                                                          new String [] { backupFile.getCanonicalPath() });
        
                            // Stack Trace Log
                            ExceptionLog.putStackTraceLog(e);
                            // Message Text Log(Error)
                            if (ContainerMessageText.ERROR_ENABLED)
                                ContainerMessageText.error(e.getID(), e.getMessage());
        
                            throw e;
                        }
                    }
                    count_1--;
                }
            }

            //-----------------------------------------------
            // Delete the file-operation flag file
            //-----------------------------------------------
            fileOperationManager.deleteFileOperatingFlagFile();

            //------------------------------------------
            // Delete the post-processing flag file
            //------------------------------------------
            fileOperationManager.deletePostProcessingFlagFile();

            //------------------------------------------
            // Start the updated J2EE application
            //------------------------------------------
            if (needRestartAfterDeployment)
            {
                // The application is started only after all flag files are gone. A start failure
                // still sets the error flag and runs recovery.
                startNewJ2eeApplication();
            }

        }
        catch (LocalDeploymentException e) {
            error = true;
            // Local deployment errors are wrapped, server errors are rethrown as they are, and
            // anything else is converted. In every case the error flag is set first, so the
            // finally block recovers.
            throw new EJBServerException(e);
        }
        catch (EJBServerException e) {
            error = true;
            throw e;
        }
        catch (Throwable e) {
            error = true;
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }

        finally {
            try {
                if (error) {
                    try {
                        // This restores the archives from the backups and flag files. It runs only
                        // when the operating flag file was created.
                        if (createdOperatingFlag) fileOperationManager.recover();

                        // Bit 5 is the state set at the start when a restart was requested. The
                        // container is redeployed only if it is not already running.
                        if (container.getPersistentState().get(5)) {
                            if (!container.isRunning()) {
                                 container.deploy(null, 2);
                            }
                        }

                    } catch (LocalDeploymentException e) {
                        // An exception thrown during recovery replaces the exception from the
                        // update.
                        throw new EJBServerException(e);

                    } catch (EJBServerException e) {
                        throw e;

                    } catch (Throwable e) {
                        throw ExceptionUtil.convertIlligalToEJBServer(e);
                    }
                }
            } finally {
                // The update list and application structure are always cleared, even when recovery
                // fails. Each call needs freshly set inputs.
                updateListFile = null;
                updateAppStruct = null;

                if (PROFILING) timekeeper.finish();
            }

            // Write log
            if (mProtocolKind == 2)
                mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Updates the J2EE application within the command operation described by
     * the given command information.
     *
     * @param isUpdatedApplication <code>true</code> compares the J2EE
     * application before the update with the one after the update.
     * @param needRestartAfterDeployment <code>true</code> starts the updated
     * J2EE application afterwards.
     * @param cmdInfo command information
     *
     * @exception EJBServerException The update failed.
     */
    public final void updateJ2eeApplication(boolean isUpdatedApplication, boolean needRestartAfterDeployment, CommandInfo cmdInfo) throws EJBServerException
    {
        // Write log
        if (mProtocolKind == 2)
            mRMISvLogger.finer("Receive Request");

        // Every operation started for the command is finished in the finally block, whether or not
        // the update succeeds.
        try {
            // Start the command
            LockManager.beginOperation(cmdInfo);

            // Output message log - KDJE42266-I
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42266-I", "The J2EE application will now be updated. (J2EE application = {0})", new String [] {container.getDisplayName()});

            // Update the J2EE application
            updateJ2eeApplication(isUpdatedApplication, needRestartAfterDeployment);

            // Output message log - KDJE42267-I
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42267-I", "The J2EE application was updated successfully. (J2EE application = {0})", new String [] {container.getDisplayName()});

        } finally {
            { // Finish the command
                LockManager.finishOperation(cmdInfo);
            }

            // Write log
            if (mProtocolKind == 2)
                mRMISvLogger.finer("Send Reply");
        }
    }
    
    /**
     * These static fields are shared by every instance of the class.
     */
    private static int counter = 0;
    private static Calendar cal = Calendar.getInstance();

    /**
     * Extracts the hitachi-runtime.jar of an EAR file and imports the J2EE
     * application.
     *
     * @param updateStatus           descriptor of the EAR file
     * @param earjar                 EAR file
     * @param replaceAppName         application name
     * @param newAppId               new application ID
     * @param replaceAppId           application directory name
     * @param operationMode          operation mode of the application
     * @param applicationControlType J2EE application control method
     * @param newOriginalAppId       not used
     * @param applicationID          application ID in the archive
     * @param originalApplicationID  original application directory name
     * @param ignoreImportErrors     if true, deploy and start errors are kept in the result
     *
     * @return                       descriptor of the imported application
     *
     * @exception LocalDeploymentException
     */
    public final EarDescriptor extractHitachiEar(EarDescriptor updateStatus,
                                                 EarFile earjar,
                                                 String replaceAppName,
                                                 String newAppId,
                                                 String replaceAppId,
                                                 int operationMode,
                                                 int applicationControlType,
                                                 String newOriginalAppId,
                                                 String applicationID,
                                                 String originalApplicationID,
                                                 boolean ignoreImportErrors)
    throws LocalDeploymentException
    {
        JarInputStream             jis              = null;
        BufferedOutputStream       bos              = null;
        Vector                     target           = null;
        EJBApplication             importedApp      = null;
        Application                app              = null;
        Hashtable                  renamedRarNames  = null;
        boolean                    foundHitachiEjbAppXml  = false;
        ImportAppException         importAppException = null;
        EarDescriptor              resultStatus     = new EarDescriptor();
        
        // Gets earjar name
        String jarName = URLDecoder.decode(Util.getFileName(updateStatus.getJarURL()));
        updateStatus.getJarURL().getPath();
        this.setFileName(jarName);
        try {
            // directory name on the client
            File baseDir = getLocalPath(codeBase, false).getParentFile();
            File apps    = new File(baseDir, "apps");
            // The application and container directories are named by replaceAppId, not by the ID
            // stored in the archive.
            File appIdDir  = new File(apps, replaceAppId);
            File containers = new File(baseDir, "containers");
            File containerIdDir  = new File(containers, replaceAppId);
            renamedRarNames = new Hashtable();
            // Initialize the list for deleting unnecessary files
            target = new Vector();

            // Retrieve entry of hitachi-runtime.jar
            JarEntry earHelperJar = (JarEntry) earjar.getEntry("hitachi-runtime.jar");

            // Only the hitachi-runtime.jar entry of the EAR is read. Its entries are streamed one
            // at a time.
            jis = new JarInputStream(new BufferedInputStream(earjar.getInputStream(earHelperJar)));

            // Entry for hitachi-runtime.jar files
            JarEntry je = jis.getNextJarEntry();
            // Entry for runtime file and EAR path name
            String entryName = null;
            int Position = 0;

            // ------------------------------------------
            // Extract each entry of hitachi-runtime.jar.
            // ------------------------------------------
            // Loop until JAR entries ends
            while (je != null)
            {
                String entryDir  = null; // Top directory of each entry
                String entrySlot = null; // entry path which have no top directory

                entryName = je.getName();
                // Position is the end of the top directory. An entry with no '/' has no top
                // directory and is skipped below.
                Position  = entryName.indexOf('/');

                // Check hitachi-ejb-app.xml
                if (foundHitachiEjbAppXml == false && entryName.endsWith("hitachi-ejb-app.xml")) {
                    foundHitachiEjbAppXml = true;
                }

                // skip annotation files and entries without a top directory
                if (entryName.endsWith("hitachi-annotations.xml") || Position == -1)
                {
                    // extract next entry
                    je = jis.getNextJarEntry();
                    continue;
                }

                // store top directory name of hitachi-runtime.jar
                entryDir = entryName.substring(0, Position);

                // configure entry name to ALC
                if (replaceAppId.equals(originalApplicationID) == false)
                {
                    String tmp = null;
                    int count  = 1;
                    boolean directoryEntry = false;
                    boolean isAlc = false;
                    // directory check of entry name
                    if (entryName.endsWith("/"))
                        directoryEntry = true;

                    StringTokenizer stt = new StringTokenizer(entryName, "/");
                    // check element number of entry name
                    if (stt.countTokens() > 3)
                    {
                        while(stt.hasMoreTokens())
                        {
                            // check "ears"
                            if(count == 3)
                            {
                                String check = stt.nextToken();
                                if (check.equals("ears"))
                                {
                                    isAlc = true;
                                    tmp += "/"+check;
                                }
                                else // not an "ears" entry, keep the entry name
                                {
                                    // Leaving the loop here keeps isAlc false, so the original
                                    // entry name is used unchanged.
                                    break;
                                }
                            }
                            else if(count == 4)
                                    {
                                        stt.nextToken(); // Skip
                                        tmp += "/" + replaceAppId;
                                    }
                                    else
                                    {
                                        String token = stt.nextToken();
                                        if(tmp == null)
                                            tmp = token;
                                        else
                                            tmp += "/" + token;
                                    }
                            count++;
                        }
                    }

                    // set new entry name for ALC
                    if(isAlc)
                    {
                        // StringTokenizer drops the trailing '/', so it is added back for
                        // directory entries.
                        if (directoryEntry)
                            entryName = tmp + "/";
                        else
                            entryName = tmp;
                    }
                }

                //--------------------------
                // extract hitachi-runtime.jar
                //--------------------------
                if (entryDir.equals("apps"))
                { // extract the entry to apps dir
                    this.extractHitachiEarEntry(jis,
                                                resultStatus,
                                                apps,
                                                entryName.substring(Position + 1),
                                                replaceAppId,
                                                originalApplicationID,
                                                jarName);
                }
                else if (entryDir.equals("containers"))
                      { // extract the entry to containers dir
                          this.extractHitachiEarEntry(jis,
                                                      resultStatus,
                                                      containers,
                                                      entryName.substring(Position + 1),
                                                      replaceAppId,
                                                      originalApplicationID,
                                                      jarName);
                      }
                else if (entryDir.equals("rarjars"))
                      { // extract rar.jar to rarjars dir
                        // entry
                        entrySlot = entryName.substring(Position + 1);
                        // The "rarjars/" directory entry itself has nothing to write.
                        if (entrySlot.length() == 0) {
                            je = jis.getNextJarEntry();
                            continue;
                        }

                        // make rar.jar to rarjars dir
                        File rarjarsDir = getLocalPath(rarjarsSubdir, false);
                        File rarjar = new File(rarjarsDir, entrySlot);
                        // The canonical target must stay inside the rarjars directory. An entry
                        // name such as "../x" is rejected and the import fails.
                        if (!isInsideDirectory(rarjarsDir, rarjar))
                        {
                            String detail = "Invalid entry name = " + je.getName();
                            if (ContainerMessageText.ERROR_ENABLED)
                                ContainerMessageText.error(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, detail});

                            throw new LocalDeploymentException(ERROR_ID_NOTIMPORTEARORZIP,
                                                               ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, detail});
                        }
                        // use a unique name while the file exists
                        while (rarjar.exists())
                        {
                            rarjar = new File(getLocalPath(rarjarsSubdir, false),getUniqueId() + ".jar");
                        }

                        // store new rar.jar name
                        renamedRarNames.put(entrySlot, rarjar.getName());

                        try {
                            // to rarjar
                            bos = new BufferedOutputStream(new FileOutputStream(rarjar));
                        }
                        catch (FileNotFoundException e)
                        {
                            ExceptionLog.putCatchTrace("FileNotFoundException", e,
                                                       "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                                       "com/elbelio/software/ejb/server/JarServer.java", 11726);
                            this.message_KDJE42100_E(rarjar);
                        }

                        // write to rarjar
                        FileUtil.copy(jis, bos);
                        // close
                        bos.close();

                        // store rar.jar
                        target.add(rarjar);
                      }
                // extract next entry
                je = jis.getNextJarEntry();
            }

            File appProperties  = new File(appIdDir, "app.properties");
            // check app.properties file
            if ( !appProperties.isFile() )
            {
                // The app.properties file must exist in the extracted application directory.
                this.message_KDJE42136_E();
            }
            J2EEApplicationProperties appPrps = new J2EEApplicationProperties(applicationID, appIdDir);
            // check error: a system application cannot be imported in test mode
            if ( appPrps.getApplicationControlType() == 2 )
            {
                applicationControlType = 2;
                if ( operationMode == 1 )
                {
                    // Output message of the Container for GUI.
                    ContainerMessageText.error( "KDJE42344-E", "This application could not be imported in test mode." );

                    // Output message log[KDJE22195-E]
                    ContainerMaintenanceText.error( "KDJE22195-E", "The system application could not be imported in test mode.", null );

                    LocalDeploymentException e = new LocalDeploymentException( "KDJE42344-E", "This application could not be imported in test mode." );
                    // Output Stack Trace Log and exit
                    ExceptionLog.putStackTraceLog(e);
                    throw e;
                }
            }

            // set new application name
            if ( !newAppId.equals(applicationID) )
                appPrps.changeName(newAppId);

            // check and shift J2EE Application version
            EarDescriptor afterDescriptor = null;
            // The upgrade path depends on the layout. If hitachi-ejb-app.xml is present, the
            // directory is shifted through versions 0200 and 0505. Container version 0.0 is
            // shifted through 0505 only. Version 1.0 is checked and not shifted. Each shift
            // records the current container version afterwards.
            if (foundHitachiEjbAppXml)
            {
                DirectoryUpdater dUp = new DirectoryUpdater(this.getFileName());
                afterDescriptor = dUp.checkAppIdDirVer0200(appIdDir); // add Messages
                dUp.shiftAppIdDirVer0200(afterDescriptor);
                dUp.shiftAppIdDirVer0505(afterDescriptor);
                appPrps.setAppContainerVersion();
            }
            else if ( appPrps.getAppContainerVersion() == (float)0.0 )
            {
                 DirectoryUpdater dUp = new DirectoryUpdater(this.getFileName());
                 afterDescriptor = dUp.checkAppIdDirVer0505(appIdDir);
                 dUp.shiftAppIdDirVer0505(afterDescriptor);
                 appPrps.setAppContainerVersion();
            }
            else if ( appPrps.getAppContainerVersion() == (float)1.0 )
            {
                DirectoryUpdater dUp = new DirectoryUpdater(this.getFileName());
                afterDescriptor = dUp.checkAppIdDirVer0600(appIdDir);
            }

            {
                // check scramble xml
                File rarsDir = new File(appIdDir, "rars");
                File[] raXmlFiles;
                // Each subdirectory of "rars" is expected to hold ra.xml, hitachi-ra.xml and
                // fileinfo.properties.
                if (rarsDir != null && rarsDir.exists())
                {
                    raXmlFiles = rarsDir.listFiles();
                    for (int cnt = 0; cnt < raXmlFiles.length; cnt++)
                    {
                        // Changes state of scramble
                        ScrambleTool.changeScrambleState( new File(raXmlFiles[cnt], "ra.xml"),
                                                          new File(raXmlFiles[cnt], "hitachi-ra.xml"),
                                                          new File(raXmlFiles[cnt], "fileinfo.properties") );
                    }
                }
            }
            // get Application from J2EEApplication Directory
            app = getApplication(appIdDir, null, DeploymentProperties.isLoadAnnotation(), true);
            // Check validity of context-root
            checkContextRoot(app);
            checkDuplicationRarName(app, getStandAloneRarNames());
            // The application is renamed to replaceAppName and saved as a J2EE 1.4 application.xml
            // if either the name or the version differs.
            if (!app.getName().equals(replaceAppName) || !app.isApplication14())
            {
                // Change the name and save as a J2EE 1.4 application
                app.setName(replaceAppName);
                app.setApplicationVersion("Application 1.4");
                File dd = new File(appIdDir, "application.xml");
                app.getApplicationArchivist().saveApplicationXml(dd);
            }
            // change rar file name
            if (renamedRarNames.size() > 0)
                changeRarJarFileName(afterDescriptor, renamedRarNames);

            // Convert hitachi-j2ee-app.xml
            DescUtil.convertHitachiJ2eeAppXmlFile(app, new File(appIdDir, "hitachi-j2ee-app.xml"));

            // create the J2EE application
            importedApp = ((EJBServer)ejbService).createApplication(replaceAppName, newAppId, replaceAppId, operationMode, applicationControlType, null);
            
            // Delete unnecessary files.
            deleteOldTemporaryFiles(appIdDir);

            // local deployment or persisted
            if (importedApp.isDeployed() == false)
            {
                // check is exist skip class loading state
                boolean isSkipClassLoading = importedApp.getRestartState().get(3);
                // check is exist restart state
                boolean isAutoRestart      = importedApp.getRestartState().get(5);
                // Deployment is attempted only for a deployable application whose restart state
                // does not request skipping class loading. Otherwise a persisted application only
                // saves its configuration.
                if ( (importedApp.isDeployable() == true) && (!isSkipClassLoading) )
                {
                    try {
                        // A return value of 2 means the deployment failed.
                        if (EJBServer.deployApplication(importedApp) == 2)
                        {
                            // Deploy failed.
                            if (ContainerMessageText.ERROR_ENABLED)
                                ContainerMessageText.error(ERROR_ID_AUTODEPLOYFAILED, ERROR_MSG_AUTODEPLOYFAILED, new String [] {replaceAppName});

                            throw new LocalDeploymentException(ERROR_ID_AUTODEPLOYFAILED, ERROR_MSG_AUTODEPLOYFAILED, new String [] {replaceAppName});
                        }
            
                        // start application automatically
                        if (isAutoRestart)
                        {
                            EJBServer.startApplication(importedApp);
                            // start failed
                            if (!importedApp.isRunning())
                            {
                                if (ContainerMessageText.ERROR_ENABLED)
                                    ContainerMessageText.error(ERROR_ID_AUTOSTARTFAILED, ERROR_MSG_AUTOSTARTFAILED, new String [] {replaceAppName});
                                throw new LocalDeploymentException(ERROR_ID_AUTOSTARTFAILED, ERROR_MSG_AUTOSTARTFAILED, new String [] {replaceAppName});
                            }
                        }
                    } catch (LocalDeploymentException lde) {
                        // With ignoreImportErrors set, deploy and start failures do not abort the
                        // import. They are attached to the result as an ImportAppException, and
                        // the imported application is kept.
                        if (!ignoreImportErrors) {
                            throw lde;
                        } else {
                            importAppException = new ImportAppException(lde, newAppId);
                        }
                    } catch (Throwable t) {
                        if (!ignoreImportErrors) {
                              throw t;
                        } else {
                            ExceptionLog.putCatchTrace("Throwable", t,
                                                       "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                                       "com/elbelio/software/ejb/server/JarServer.java", 11899);

                            // throw LocalDeploymentException.
                            importAppException = new ImportAppException(ExceptionUtil.convertIlligalToLocalDeployment(t), newAppId);
                        }
                    }

                } else if (importedApp.isPersisted()) {
                    importedApp.persistConfig();
                }
            }

            // set update status
            if (importedApp != null) {
	                Vector messagesForGUI = afterDescriptor.getWarningMessagesForGUI();
	                Vector messagesForCUI = afterDescriptor.getWarningMessagesForCUI();

	                // The result descriptor is rebuilt from the directory on disk. The warning
	                // messages from the upgrade check are then copied into it.
	                resultStatus = getEarJarInternal(newAppId, appIdDir, 1, operationMode);

	                if (messagesForGUI != null) resultStatus.setWarningMessagesForGUI(messagesForGUI);
	                if (messagesForCUI != null) resultStatus.setWarningMessagesForCUI(messagesForCUI);
            }

            // Set status
            if (importAppException != null) {
                resultStatus.setImportAppException(importAppException);
            }
        }
        // exception logging ---------------------------------------------
        catch (Throwable t)
        {
            ExceptionLog.putCatchTrace("Throwable", t,
                                       "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                       "com/elbelio/software/ejb/server/JarServer.java", 11927);
            ExceptionLog.putStackTraceLog(t);
            // delete application
            this.deleteApplication(importedApp, newAppId, operationMode);

            // delete unused files
            if (target != null) {
                Iterator itr = target.iterator();
                File tmp = null;
                while(itr.hasNext()) {
                    tmp = (File)itr.next();
                    if (tmp.isFile())
                        tmp.delete();
                }
            }

            // Every failure leaves this method as a LocalDeploymentException. Server exceptions
            // keep their ID and message, and other exceptions are reported under KDJE42121-E.
            if (t instanceof LocalDeploymentException) // local deployment error
                throw (LocalDeploymentException)t;
            else if (t instanceof EJBServerException) // ejb server error
                 {
                     EJBServerException e = (EJBServerException)t;
                     throw new LocalDeploymentException(e.getID(), e.getMessage());
                 }
                 else // unknown error
                 {                    
                    if (ContainerMessageText.ERROR_ENABLED)
                        ContainerMessageText.error(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, t.toString()});

                    throw new LocalDeploymentException(ERROR_ID_NOTIMPORTEARORZIP,
                                                       ERROR_MSG_NOTIMPORTEARORZIP, new String [] {jarName, t.toString()});
                 }
        }
        finally {
            // Both streams are closed on every path. An exception while closing is only logged, so
            // it never hides the outcome of the import.
            try {
                // delete resource
                if (bos      != null) bos.close();
                if (jis      != null) jis.close();
            } catch (Throwable t) {
                ExceptionLog.putCatchTrace("Throwable", t,
                                           "com.elbelio.software.ejb.server.JarServer.extractHitachiEar",
                                           "com/elbelio/software/ejb/server/JarServer.java", 11976);
            }
        }
        // <---------------------------------------------------------------
        return resultStatus;
    }

    /**
     * Both paths are made canonical so that ".." segments and symbolic links are resolved before
     * comparing. An IOException counts as "outside", so an entry whose location cannot be resolved
     * is rejected.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling that shares the prefix from matching. For
            // example, "/deploy/app2/x" does not start with "/deploy/app/", although it does start
            // with "/deploy/app".
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            // The base directory itself counts as inside, so an entry that resolves exactly to
            // moduleDir is accepted.
            return filePath.equals(basePath) || filePath.startsWith(basePrefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void extractHitachiEarEntry(JarInputStream istream, EarDescriptor archiveDescriptor, File rootDir, String entryPath, String appName, String resName, String fileName) throws LocalDeploymentException {
        /* Find the position of the / character */
        int separatorPosition = entryPath.indexOf('/');
        // An entry with no '/' has only a first element, which is the part that gets dropped, so
        // nothing is extracted for it.
        if (separatorPosition == -1) {
            return;
        }

        /*
         * Drops the first path element of the entry and places the rest under the appName directory.
         */
        File moduleDir = new File(rootDir, appName);

        // The first path element is dropped and the rest goes under rootDir/appName. For example,
        // "mod/lib/a.jar" becomes rootDir/appName/lib/a.jar.
        File destFile = new File(moduleDir, entryPath.substring(separatorPosition + 1).replace('/', File.separatorChar));

        /* The entry must be placed under the appName directory. */
        if (!isInsideDirectory(moduleDir, destFile)) {
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
            }
            throw new LocalDeploymentException(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
        }

        // Names ending in '/' are directory entries and have no content to copy.
        if (entryPath.endsWith("/")) { // Entrypath is a directory.
            /* If the directory specified by destFile does not exist, create it. */
            if (!destFile.exists()) {
                // A failed mkdirs only reports a message here; extraction of the remaining entries
                // goes on.
                if (!destFile.mkdirs()) {
                    message_KDJE42099_E(destFile);
                }
            }
        } else { // It has a normal entry.
            /* If a parent Directory is not found, an exception occurs. */
            File parentDirectory = destFile.getParentFile();
            // The parent is only null when there is no parent path. The entry is then treated as a
            // malformed archive and rejected with the same error as an out-of-directory entry.
            if (parentDirectory == null) {
                /* Outputs an error message here. */
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
                }

                /* Generates an exception. */
                throw new LocalDeploymentException(ERROR_ID_INACCURATEFILECOMPOSITION, ERROR_MSG_INACCURATEFILECOMPOSITION, new String[] { fileName });
            }

            /* If the parent directory doesn't exist, create it. */
            if (!parentDirectory.exists()) {
                if (!parentDirectory.mkdirs()) {
                    message_KDJE42099_E(parentDirectory);
                }
            }

            /* Saves the contents of the entry. */
            FileOutputStream ostream = null;
            try {
                try {
                    ostream = new FileOutputStream(destFile);
                    // This copies the current entry's bytes from the shared stream. The caller
                    // must have just positioned istream on this entry.
                    FileUtil.copy(istream, ostream);
                } catch (FileNotFoundException e) {
                    ExceptionLog.putCatchTrace("FileNotFoundException", e, "com.elbelio.software.ejb.server.JarServer.extractHitachiEarEntry", "com/elbelio/software/ejb/server/JarServer.java", 12027);
                    message_KDJE42100_E(destFile);
                } finally {
                    if (ostream != null) {
                        ostream.close();
                    }
                }
            } catch (IOException e) {
                ExceptionLog.putCatchTrace("IOException", e, "com.elbelio.software.ejb.server.JarServer.extractHitachiEarEntry", "com/elbelio/software/ejb/server/JarServer.java", 12035);
                /* Outputs stackTraceLog. */
                ExceptionLog.putStackTraceLog(e);

                // Any IOException, whether from copy or close, is turned into the generic
                // unexpected-exception deployment error after the stack trace is logged.
                LocalDeploymentException lde = new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
                /* Outputs Error. */
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(lde.getID(), lde.getMessage());
                }
                /* Generates an exception. */
                throw lde;
            }
        }
    }

    /**
     * Returns the display names of all stand-alone deployed resource adapters, read from each
     * one's ra.xml. When a root jar service exists, its list is used instead of this instance's.
     */
    Set getStandAloneRarNames() throws LocalDeploymentException {
        try {
            Set rarNames;

            // Get the names of the existing Raxml.
            Object entity = null;
            JarDescriptor jds[];
            if (this.rootJarService == null) {
                /* Get the deployed rar files from this jar service */
                jds = getJars("deployrar");
            } else {
                /* Invoke a method on the root jar service to getJar */
                JarServer js;
                // Protocol kind 1 resolves the root service through the EJB remote-object helper.
                // Any other kind uses the deploy helper. Both must yield a local JarServer.
                if (this.mProtocolKind == 1) {
                    js = (JarServer) EjbPortableRemoteObject.toImpl(this.rootJarService);
                } else {
                    js = (JarServer) DeployPortableRemoteObject.toImpl(this.rootJarService);
                }
                jds = js.getJars("deployrar");
            }

            /* Get a list of display-name of RAR */
            rarNames = new HashSet(jds.length);
            for (int i = 0; i < jds.length; i++) {
                String deploymentName = jds[i].getOriginalName();
                URL rarURL = jds[i].getCfgURL();
                // The config URL's file part is resolved relative to httpDocDir.
                String name = ConnectorArchivist.openRaXml(deploymentName, new File(this.httpDocDir, rarURL.getFile()), jds[i].getScramblerClassName()).getName();
                rarNames.add(name);
            }
            return (rarNames);
        } catch (LocalDeploymentException e) {
            throw e;
        } catch (SAXException saxe) {
            throw ExceptionUtil.convertSAXToLocalDeployment(saxe);
        } catch (ArchiveException ace) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ace);
        } catch (IOException ioe) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    /**
     * This fails if any resource adapter in app has a name already used by a stand-alone deployed
     * resource adapter. An empty name set or an application without RARs passes at once.
     */
    final void checkDuplicationRarName(Application app, Set unDeplSARSet) throws LocalDeploymentException {
        if (unDeplSARSet.size() == 0)
            return;
        else {
            Set deplRars = app.getRarDescriptors();
            int num = deplRars.size();
            if (num == 0) {
                return;
            }

            Iterator it = deplRars.iterator();

            // The loop counts down size() elements instead of calling hasNext, so it relies on the
            // set not changing during the loop.
            for (; num > 0; num--) {
                ConnectorDescriptor deplRar = (ConnectorDescriptor) it.next();
                String deploymentName = deplRar.getName();
                if (unDeplSARSet.contains(deploymentName)) {

                    LocalDeploymentException e = new LocalDeploymentException(ERROR_ID_RANAMEEXIST, ERROR_MSG_RANAMEEXIST, new String[] { deploymentName });

                    ExceptionLog.putStackTraceLog(e);
                    if (ContainerMessageText.ERROR_ENABLED) {
                        ContainerMessageText.error(e.getID(), e.getArguments());
                    }
                    throw e;
                }
            }
        }
    }

    /**
     * Session and Entity beans across all EJB bundles of the application must have distinct JNDI
     * names. A repeated name gets a numeric suffix appended to its original name. Returns true if
     * any name was changed.
     */
    static boolean checkDuplicateEjbLookupName(Application app) throws LocalDeploymentException {
        boolean reassigned = false;

        Vector lookupNames = new Vector();
        // get all of ejbbundlesets.
        Iterator jit = app.getEjbBundleDescriptors().iterator();
        while (jit.hasNext()) {
            // assign lookup name.
            Set ejbs = ((com.elbelio.software.ejb.deployment.EjbBundleDescriptor) jit.next()).getEjbs();
            Iterator it = ejbs.iterator();
            while (it.hasNext()) {
                EjbDescriptor ed = (EjbDescriptor) it.next();
                String type = ed.getType();
                // Only Session and Entity beans take part. Other bean types keep their names and
                // are not recorded.
                if (type.equals("Session") || type.equals("Entity")) {
                    String origLookupName = ed.getJndiName();
                    String tmpLookupName = origLookupName;
                    // check duplicate lookup name
                    int sequenceNumber = 1;
                    // Suffixed names are also recorded. For example, three beans named "ejb/A"
                    // become "ejb/A", "ejb/A1" and "ejb/A2". A later bean originally named
                    // "ejb/A1" would then become "ejb/A11".
                    while (lookupNames.contains(tmpLookupName)) {
                        // The suffix would overflow past Integer.MAX_VALUE, so the search stops
                        // with an error instead of wrapping.
                        if (sequenceNumber == Integer.MAX_VALUE) {
                            if (ContainerMessageText.ERROR_ENABLED) {
                                ContainerMessageText.error("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", new String[] { ed.getName(), tmpLookupName });
                            }
                            throw new LocalDeploymentException("KDJE42122-E", "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}", new String[] { ed.getName(), tmpLookupName });
                        }
                        tmpLookupName = origLookupName + sequenceNumber;
                        sequenceNumber++;
                    }
                    // if lookup name has been changed, reassign lookup name.
                    if (!origLookupName.equals(tmpLookupName)) {
                        ed.setJndiName(tmpLookupName);
                        reassigned = true;
                    }
                    lookupNames.add(tmpLookupName);
                }
            }
        }
        return reassigned;
    }

    /**
     * Check the validity of context root string to be set to WAR file.
     */
    private final void checkContextRoot(Application app) throws LocalDeploymentException {

        Set wbdSet = app.getWebBundleDescriptors();

        Iterator it = wbdSet.iterator();
        while (it.hasNext()) {
            WebBundleDescriptor wbd = (WebBundleDescriptor) it.next();
            String contextRoot = wbd.getContextRoot();

            // Every web module's context root is checked. The first invalid one is logged with its
            // WAR URI and the enclosing file name, and then thrown.
            if (DescUtil.isValidContextRoot(contextRoot) == false) {
                String uriString = wbd.getArchivist().getArchiveUri();
                // Output error log.
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(ERROR_ID_INVALIDCONTEXTROOT, ERROR_MSG_INVALIDCONTEXTROOT, new String[] { contextRoot, uriString, getFileName() });
                }

                LocalDeploymentException ldex = new LocalDeploymentException(ERROR_ID_INVALIDCONTEXTROOT, ERROR_MSG_INVALIDCONTEXTROOT, new String[] { contextRoot, uriString, getFileName() });
                ExceptionLog.putStackTraceLog(ldex);
                throw ldex;
            }
        }
    }

    /***********************************/
    /* for Extract and Clear interface */
    /***********************************/

    public final EarDescriptor extractJ2EEEarArchiveStyle(EarDescriptor eard, EarFile earFile, String appName, String group, String host, int nsType, int startupMode, File rootDir) throws LocalDeploymentException {
        String fileName = null;
        EJBApplication app = null;

        try {
            // Get a file name
            URL earURL = eard.getJarURL();
            fileName = URLDecoder.decode(Util.getFileName(earURL));
            // Get a content(byte)
            byte jar[] = eard.getJarContents();

            Application application = earFile.getApplicatoin(DeploymentProperties.isLoadAnnotation());
            // The application name inside the archive is replaced by appName so that it matches
            // the name the application is registered under.
            if (!application.getName().equals(appName)) {
                application.setName(appName);
            }
            app = ((EJBServer) this.ejbService).createApplication(appName, group, host, nsType, startupMode, null);

            EarDescriptor ed = createJ2eeApplicationConfigurationFiles(earURL, jar, fileName, app.getJarService(), application, rootDir, app);

            // Set it to EarDescriptor.
            ed.setID(group);
            ed.setName(appName);
            return (ed);
        } catch (LocalDeploymentException lex) {
            // Delete EJBApplication.
            deleteApplication(app, group, nsType);
            throw lex;
        } catch (EJBServerException eex) {
            deleteApplication(app, group, nsType);
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t, "com.elbelio.software.ejb.server.JarServer.extractJ2EEEarArchiveStyle", "com/elbelio/software/ejb/server/JarServer.java", 12301);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String[] { fileName, t.toString() });
            }

            deleteApplication(app, group, nsType);
            throw new LocalDeploymentException(ERROR_ID_NOTIMPORTEARORZIP, ERROR_MSG_NOTIMPORTEARORZIP, new String[] { fileName, t.toString() });
        }
    }

    /**
     * delete application.
     */
    void deleteApplication(EJBApplication app, String id, int nsType) throws LocalDeploymentException {
        if (app == null) {
            return;
        }

        try {
            // stop application.
            if (app.isRunning()) {
                // stopping application.
                app.getEJBAppRuntime().stop();
            }
            // delete rarjar.
            JarService jarServer = app.getJarService();
            // The resource adapters are undeployed before the application itself is deleted.
            JarDescriptor jarDescs[] = jarServer.getDeployedRarJars();
            for (int feri = 0; feri < jarDescs.length; feri++) {
                jarServer.undeployRarJar(jarDescs[feri].getID());
            }
            ((EJBServer) this.ejbService).deleteApplication(id, nsType);
        } catch (LocalDeploymentException deex) {
            throw deex;
        } catch (EJBServerException eejbex) {
            throw new LocalDeploymentException(eejbex.getID(), eejbex.getMessage());
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
            LocalDeploymentException lde = new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { t.toString() });
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(lde.getID(), lde.getMessage());
            }
            throw lde;
        }
    }

    /**
     * Get a JarService of application specified by ID.
     */
    private JarService getAppJarServer(String gid, int nsType) throws LocalDeploymentException {
        try {
            EJBApplication app = ejbService.find(gid, nsType);
            // An unknown ID is logged and reported as an internal error, not as a
            // missing-application error.
            if (app == null) {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22136-E", "There is no ear that have specified ID({0}).", new String[] { gid });
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            return app.getJarService();
        } catch (LocalDeploymentException lex) {
            throw lex;
        } catch (EJBServerException eex) {
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        }
    }

    /**
     * Get all applications.
     */
    private EJBApplication[] getAllApps(int nsType) throws LocalDeploymentException {
        try {
            EJBApplication[] apps = ejbService.findAll(nsType);
            // A null result from findAll is treated as an internal error. An empty array is a
            // normal "none" result.
            if (apps == null) {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22137-E", "There is no ear.", null);
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }
            return apps;
        } catch (LocalDeploymentException lex) {
            throw lex;
        } catch (EJBServerException eex) {
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        }
    }

    /**
     * Check whether start application is exist.
     */
    public final boolean runningApplicationExists() throws LocalDeploymentException {
        try {
            EJBApplication[] apps = getAllApps(0);
            for (int i = 0; i < apps.length; i++) {
                if (apps[i].isRunning()) {
                    return true;
                }
            }
            apps = getAllApps(1);
            for (int i = 0; i < apps.length; i++) {
                if (apps[i].isRunning()) {
                    return true;
                }
            }
            return false;
        } catch (LocalDeploymentException lex) {
            throw lex;
        } catch (EJBServerException eex) {
            throw new LocalDeploymentException(eex.getID(), eex.getMessage());
        } catch (Throwable e) {
            ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
            }
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] { e.toString() });
        }
    }

    /**
     * Adds each descriptor to map keyed by its archive URI. A later descriptor with the same URI
     * replaces an earlier one. A null set adds nothing.
     */
    private static void getUriDescMap(Map map, Set descs) {
        if (descs == null)
            return;

        Iterator it = descs.iterator();
        while (it.hasNext()) {
            BundleDescriptor bd = (BundleDescriptor) it.next();
            map.put(bd.getArchivist().getArchiveUri(), bd);
        }
    }

    /**
     * Generate a unique ID. Format is 'yyyymmddhhmmssnnn'. nnn is a counter that is incremented from 000 to 999.
     */
    static String getUniqueId() {
        cal.setTime(new Date());
        if (counter > 999) {
            counter = 0;
        }
        // Fields are zero-padded to 4,2,2,2,2,2 and 3 digits, giving 17 digits in all. The month
        // is stored 0-based by Calendar, so 1 is added.
        return MessageFormat.format("{0,number,0000}" + "{1,number,00}" + "{2,number,00}" + "{3,number,00}" + "{4,number,00}" + "{5,number,00}" + "{6,number,000}", new Object[] { new Integer(cal.get(Calendar.YEAR)), new Integer(cal.get(Calendar.MONTH) + 1), new Integer(cal.get(Calendar.DATE)), new Integer(cal.get(Calendar.HOUR_OF_DAY)), new Integer(cal.get(Calendar.MINUTE)), new Integer(cal.get(Calendar.SECOND)), new Integer(counter++) });
    }

    // Messages

    private void message_KDJE30007_E(String deploymentFile, String beanName) throws LocalDeploymentException {

        MessageLogger.log(1L, "KDJE30007-E", "An EJB DD ({0}) has more than one bean with the same name \"{1}\".", new String[] { deploymentFile, beanName });
        throw new LocalDeploymentException("KDJE30007-E", "An EJB DD ({0}) has more than one bean with the same name \"{1}\".", new String[] { deploymentFile, beanName });
    }

    private void message_KDJE30008_E(String deploymentFile, String componentName) throws LocalDeploymentException {
        MessageLogger.log(1L, "KDJE30008-E", "A WAR DD({0}) has more than one servlet/JSP with the same name \"{1}\".", new String[] { deploymentFile, componentName });
        throw new LocalDeploymentException("KDJE30008-E", "A WAR DD({0}) has more than one servlet/JSP with the same name \"{1}\".", new String[] { deploymentFile, componentName });
    }

    private void message_KDJE42010_E(String nativefile, JarDescriptor rarDesc) throws LocalDeploymentException {
        // Display name type 7 is passed when naming the resource adapter in the message.
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);
        MessageLogger.log(1L, "KDJE42010-E", "The native library file ({0}) and a native library file with the same name as the resource adapter \"{1}\" are already deployed, so importing or adding is not possible.", new String[] { nativefile, rarDispName });
        throw new LocalDeploymentException("KDJE42010-E", "The native library file ({0}) and a native library file with the same name as the resource adapter \"{1}\" are already deployed, so importing or adding is not possible.", new String[] { nativefile, rarDispName });
    }

    private void message_KDJE42011_E(String name) throws LocalDeploymentException {
        MessageLogger.log(1L, "KDJE42011-E", "This file ({0}) and a file with the same name exist in the J2EE application, so importing is not possible.", new String[] { name });
        throw new LocalDeploymentException("KDJE42011-E", "This file ({0}) and a file with the same name exist in the J2EE application, so importing is not possible.", new String[] { name });
    }

    private void message_KDJE42055_E(String nativefile, JarDescriptor rarDesc) throws LocalDeploymentException {
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);

        MessageLogger.log(1L, "KDJE42055-E", "The native library file ({0}) that the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { nativefile, rarDispName });
        throw new LocalDeploymentException("KDJE42055-E", "The native library file ({0}) that the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { nativefile, rarDispName });
    }

    private void message_KDJE42056_E() throws LocalDeploymentException {

        MessageLogger.log(1L, "KDJE42056-E", "The file (hitachi-runtime.jar) with the reserved name cannot be imported.");
        throw new LocalDeploymentException("KDJE42056-E", "The file (hitachi-runtime.jar) with the reserved name cannot be imported.");
    }

    private void message_KDJE42057_E(JarDescriptor rarDesc) throws LocalDeploymentException {
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);

        MessageLogger.log(1L, "KDJE42057-E", "The connection factory class could not be found from the resource adapter \"{0}\", so importing or adding is not possible.", new String[] { rarDispName });
        throw new LocalDeploymentException("KDJE42057-E", "The connection factory class could not be found from the resource adapter \"{0}\", so importing or adding is not possible.", new String[] { rarDispName });
    }

    private void message_KDJE42063_E(String jarfile, JarDescriptor rarDesc) throws LocalDeploymentException {
        String rarDispName = getDisplayNameFromJarDesc(rarDesc, 7);

        MessageLogger.log(1L, "KDJE42063-E", "The JAR file ({0}) which the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { jarfile, rarDispName });
        throw new LocalDeploymentException("KDJE42063-E", "The JAR file ({0}) which the resource adapter \"{1}\" has cannot be deleted. Reboot the J2EE server, and then redelete.", new String[] { jarfile, rarDispName });
    }

    private void message_KDJE42068_E(String jarfile) throws LocalDeploymentException {

        MessageLogger.log(1L, "KDJE42068-E", "The extension of the library JAR file ({0}) is not \".jar\", so importing is not possible.", new String[] { jarfile });
        throw new LocalDeploymentException("KDJE42068-E", "The extension of the library JAR file ({0}) is not \".jar\", so importing is not possible.", new String[] { jarfile });
    }

	private void message_KDJE42070_E (JarDescriptor jarDesc) throws LocalDeploymentException
	{
		// Kind 7 makes the name shown come from the adapter's ra.xml, not from a name stored on
		// the descriptor.
		String displayName = getDisplayNameFromJarDesc(jarDesc, 7);
		
		MessageLogger.log(
			1L,
			"KDJE42070-E",
			"The resource adapter \"{0}\" has the native library file, so it cannot be added to the J2EE application.",
			new String[] { displayName });
	
		// This is thrown after logging, so callers always get the same code and text that was
		// logged.
		throw new LocalDeploymentException(
			"KDJE42070-E",
			"The resource adapter \"{0}\" has the native library file, so it cannot be added to the J2EE application.",
			new String[] { displayName });
	}

	private void message_KDJE42072_E (JarDescriptor jarDesc) throws LocalDeploymentException
	{
		String displayName = getDisplayNameFromJarDesc(jarDesc, 7);
		
		MessageLogger.log(
			1L,
			"KDJE42072-E",
			"The stand-alone resource adapter \"{0}\" has been started once. Reboot the J2EE server, and then redelete.",
			new String[] { displayName });
	
		throw new LocalDeploymentException(
			"KDJE42072-E",
			"The stand-alone resource adapter \"{0}\" has been started once. Reboot the J2EE server, and then redelete.",
			new String[] { displayName });
	}
	
	private void message_KDJE42064_E (String WarDD,
									  String filterName
									  ) throws LocalDeploymentException
	{
		MessageLogger.log(
			1L,
			"KDJE42064-E",
			"The WAR DD ({0}) has more than one filter with the same name \"{1}\".",
			new String[] { WarDD, filterName }
		);
		
		throw new LocalDeploymentException(
			"KDJE42064-E",
			"The WAR DD ({0}) has more than one filter with the same name \"{1}\".",
			new String[] { WarDD, filterName }
		);
	}
	
	static void message_KDJE42099_E (File dirFile) throws LocalDeploymentException
	{
		MessageLogger.log(
			1L,
			"KDJE42099-E",
			"An attempt to create the directory ({0}) has failed.",
			new String[] { dirFile.toString() }
		);
		
		LocalDeploymentException ldex = new LocalDeploymentException(
			"KDJE42099-E",
			"An attempt to create the directory ({0}) has failed.",
			new String[] { dirFile.toString() }
		);
		// The stack trace is logged before throwing, so the failed path is recorded even if a
		// caller discards the exception.
		ExceptionLog.putStackTraceLog (ldex);
		throw ldex;
	}
	
	static void message_KDJE42100_E (File file) throws LocalDeploymentException
	{
		MessageLogger.log(
			1L,
			"KDJE42100-E",
			"An attempt to create the file ({0}) has failed.",
			new String[] { file.toString() }
		);
		
		LocalDeploymentException ldex = new LocalDeploymentException(
			"KDJE42100-E",
			"An attempt to create the file ({0}) has failed.",
			new String[] { file.toString() }
		);
		ExceptionLog.putStackTraceLog (ldex);
		throw ldex;
	}
	
	private static void message_KDJE42103_E (
		String jdbcDriver,
		String detailMessage
		) throws LocalDeploymentException
	{
		MessageLogger.log (1L, "KDJE42103-E", 
			"The specified JDBC driver is not supported by the current J2EE feature. JDBC driver = {0} Details = {1}", 
			new String[]{ jdbcDriver, detailMessage });
	
		throw new LocalDeploymentException ("KDJE42103-E", 
			"The specified JDBC driver is not supported by the current J2EE feature. JDBC driver = {0} Details = {1}", 
			new String[]{ jdbcDriver, detailMessage });
	}

	private static void message_KDJE42246_E (
		String resource
		) throws LocalDeploymentException
	{
		MessageLogger.log (1L, "KDJE42246-E", 
			"Resource \"{0}\" cannot start because the data source is not supported.",
			new String[]{ resource });
	
		throw new LocalDeploymentException ("KDJE42246-E",
			"Resource \"{0}\" cannot start because the data source is not supported.", 
			new String[]{ resource });
	}
	
	static void message_KDJE42136_E () throws LocalDeploymentException
	{
		// This message goes to ContainerMessageText and is written only when error output is
		// enabled. The exception is thrown either way.
		if (ContainerMessageText.ERROR_ENABLED){
		ContainerMessageText.error(
			"KDJE42136-E",
			"The status of the public directory is invalid.");
		}
	
		LocalDeploymentException ldex = new LocalDeploymentException(
			"KDJE42136-E",
			"The status of the public directory is invalid.");
		ExceptionLog.putStackTraceLog (ldex);
		throw ldex;
	}
	
	private void message_KDJE42232_E (JarDescriptor jarDesc) throws LocalDeploymentException
	{
		String displayName = getDisplayNameFromJarDesc(jarDesc, 7);
		
		MessageLogger.log(
			1L,
			"KDJE42130-E",
			"This stand-alone resource adapter \"{0}\" is tested once. Reboot the J2EE server, and then delete.",
			new String[] { displayName });
	
		throw new LocalDeploymentException(
			"KDJE42130-E",
			"This stand-alone resource adapter \"{0}\" is tested once. Reboot the J2EE server, and then delete.",
			new String[] { displayName });
	}
	
	private String getDisplayNameFromJarDesc (JarDescriptor jarDesc, int jarKind)
		throws LocalDeploymentException
	{
		try{
			String displayName = null;
			ResourceDescriptor          resDesc      = null;
			
			// Kind 8 returns the original name and never reads any descriptor file.
			if(jarKind == 8)
			{
				// this kind is shown by its original name
				return jarDesc.getOriginalName();
			} else{
			
			URL cfgURL = jarDesc.getCfgURL();
			URL exCfgURL = jarDesc.getExCfgURL();
			
			String orgName = jarDesc.getOriginalName();
			File fconfFile = null;
			File fexconfFile = null;
			
			// Descriptor paths are resolved under httpDocDir. A null URL leaves its File null, and
			// that null is passed on to the parser as it is.
			if (cfgURL != null) fconfFile = new File(httpDocDir, cfgURL.getFile());
			if (exCfgURL != null) fexconfFile = new File(httpDocDir, exCfgURL.getFile());

			switch(jarKind)
			{
				// EJB-JAR
				case 1:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						displayName = com.elbelio.software.ejb.deployment.EjbBundleArchivist
							.openEjbJarXmls(orgName, fconfFile, fexconfFile).getName();
					}
					break;
				
				// resource adapter, named descriptor preferred
				case 3:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						displayName = ConnectorArchivist.openRaXml(orgName, fconfFile, jarDesc.getScramblerClassName())
							.getName();
					}
					break;
					
				// resource adapter, always read from the ra.xml
				case 7:
					// Kind 7 ignores any name set on the descriptor and always reads the ra.xml.
					// The resource adapter messages above use this kind.
					displayName = ConnectorArchivist.openRaXml(orgName, fconfFile, jarDesc.getScramblerClassName())
						.getName();
					break;

				// web contents
				case 6:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						displayName = com.elbelio.software.ejb.deployment.WebBundleArchivist
							.openWebXmls(orgName, fconfFile, fexconfFile).getName();
					}
					break;
					
				case 9:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						resDesc = new ResourceDescriptor(fconfFile,jarDesc.getScramblerClassName());
						displayName = resDesc.getDisplayName();
					}
					break;
					
				case 12:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						// Kind 12 is always read with the NOP scrambler, whatever scrambler the
						// descriptor names.
						resDesc = new ResourceDescriptor(fconfFile, "com.elbelio.software.ejb.tools.NOPScrambler");
						displayName = resDesc.getDisplayName();
					}
					break;
					
				case 10:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						resDesc = new ResourceDescriptor(fconfFile, jarDesc.getScramblerClassName());
						displayName = resDesc.getDisplayName();
					}				
					break;
					
				// For kinds not listed, the display name returned is null.
				default:
					break;
			}
			return displayName;
		}
		} catch(SAXException se){
			throw ExceptionUtil.convertSAXToLocalDeployment(se);
		} catch (Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
			"com.elbelio.software.ejb.server.JarServer.getDisplayNameFromJarDesc",
			"com/elbelio/software/ejb/server/JarServer.java", 13012);

			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error(
				"KDJE42115-E",
				"An unexpected exception occurred. Details = {0}",
				new String[] {t.toString()});
			}
			ExceptionLog.putStackTraceLog (t);
			throw new LocalDeploymentException(
				"KDJE42115-E",
				"An unexpected exception occurred. Details = {0}",
				new String[] {t.toString()});
		}
	}
	
	/*******************************************************************
	 *	Delete old temporary files
	 *	1. delete all files except the application properties,
	 *	   the application descriptors and the stub file
	/*******************************************************************/
	private final void deleteOldTemporaryFiles (final File propDir)
	{
		/* main */
		final File jarFiles[] = propDir.listFiles (new FileFilter () {
			// Only plain files are removed. Subdirectories and the four named files survive.
			public boolean accept (final File pathname)
			{
				// return is Jar, Properties, etc... file.
				return  (
						// it's file
						pathname.isFile()
						// except "app.properties"
						&& (!pathname.getName().equals ("app.properties"))
						// except "application.xml"
						&& (!pathname.getName().equals ("application.xml") )
						// except 'hitachi-j2ee-app.xml"
						&& (!pathname.getName().equals("hitachi-j2ee-app.xml") )
						// except "stubs.jar"
						&& (!pathname.getName().equals ("stubs.jar") )
						);
			}
		});
		
		/* delete it */
		for (int i = 0; i < jarFiles.length; ++i)
		{
			// The result of delete is not checked, so a file that cannot be deleted is skipped
			// silently.
			jarFiles[i].delete();
		}
	}
		
	/*******************************************************************
	 *	ClassLoader nullify
	 *	1. get URL and nullify
	/*******************************************************************/
	private final void nullifyClassPath (final URL url)
	{
		try {
			// 1. decode
			final String urlPath = URLDecoder.decode(url.toString(), "UTF-8");
			// 2. make 
			final String urlPathJar = ("jar:" + urlPath + "!/");
			// The URL becomes the root of a jar URL, for example file:/d/a.jar becomes
			// jar:file:/d/a.jar!/. It is decoded first, so an escape such as %20 becomes a space.
			Util.nullifyClassPath (new URL[] { new URL(urlPathJar) });
		} catch (Throwable t) {
			// Errors are logged and swallowed, so a failed nullify never stops the caller.
			ExceptionLog.putStackTraceLog (t);
			if (ContainerMaintenanceText.ERROR_ENABLED){
			ContainerMaintenanceText.error(
				"KDJE24287-E",
				"Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
				new String[] {
					t.toString(),
					getClass().getName(),
					"nullifyClassPath(URL)",
					"01" 
				});
			}
		}//end of try-catch
	}

	/*******************************************************************
	 *	ClassLoader nullify (File) For Correct ClassPath Nullify
	 *	1. get all Files Element ClassLoader's class search path
	 *	2. make URL[] and nullify
	/*******************************************************************/
	private final void nullifyClassPath (final File directory)
	{
		try {
			// get's all files
			final File files[] = directory.listFiles();

			// make URL list. this is result
			final Vector vec= new Vector();

			// add the container's classes.jar
			final int slashIndex = codeBase.lastIndexOf("/");
			// This takes the last path segment of the code base. For example, for a code base
			// ending in /srv1 it gives srv1, and the jar looked up is
			// codeBase/../../containers/srv1/classes.jar.
			final String derivativeName = codeBase.substring(slashIndex + 1);

			File classesFile = getLocalPath (codeBase + "/../../" + "containers" 
				+ "/" + derivativeName + "/" + "classes.jar", false);
			// When no local path is found, the container's classes.jar is skipped and only the
			// directory's archives are handled.
			if (classesFile != null)
			{
				vec.add (classesFile.getCanonicalFile());
			}

			// get extract only jar, war, rar files path and URL object
			for (int i = 0; i < files.length; ++i) {
				// get File
				if (files[i].getName().endsWith(".jar") 
					|| files[i].getName().endsWith(".war") 
					|| files[i].getName().endsWith(".rar")) {
					// Only names ending in .jar, .war or .rar are taken, matched case-sensitively.
					// Other files are left alone.
					vec.add(files[i]);
				}
			}

			// nullify
			final Enumeration enumeration = vec.elements();
			while (enumeration.hasMoreElements()) {
				// get Jar File
				final File jarFile = (File )enumeration.nextElement(); 
				// Each file is turned into the same decoded jar root form used by the URL
				// overload.
				final String urlPath = URLDecoder.decode(jarFile.toURI().toURL().toString(), "UTF-8");
				// make invalid URLObject
				final String urlPathJar = ("jar:" + urlPath + "!/");

				// nullify
				Util.nullifyClassPath(new URL[] { new URL(urlPathJar) });
			}
		} catch (LocalDeploymentException ldex) {
			// ignored
		} catch (Throwable t) {
			ExceptionLog.putStackTraceLog (t);
			if (ContainerMaintenanceText.ERROR_ENABLED){
			ContainerMaintenanceText.error(
				"KDJE24287-E",
				"Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
				new String[] {
					t.toString(),
					getClass().getName(),
					"nullifyClassPath(File)",
					"01" 
				});
			}
		}//end of try-catch
	}// nullifyClassPath

	/**
	 *	Reads the scrambler class name from an old properties file.
	 *	Returns the NOP scrambler when the file does not exist,
	 *	and null when it cannot be read.
	 */
	private String getOldScramblerClassName (File propertiesFile)
	{
		String scramblerClassName = null;
		
		// A missing file means the old default applies, so the NOP scrambler is returned.
		if (propertiesFile != null && propertiesFile.exists())
		{
			try {
				FileInfoProperties properties = new FileInfoProperties(propertiesFile);
				// from Properties value (old)
				scramblerClassName = properties.getScramblerClassName();
			} catch (IOException ioex) {
				// exception
				ExceptionLog.putStackTraceLog (ioex);
				// message
				if (ContainerMaintenanceText.ERROR_ENABLED){
				ContainerMaintenanceText.error(
					"KDJE22109-W",
					"Could not get the value from Propaties file. Detail = {0}",
					new String[] { ioex.toString() });
				}
			}
			// When reading the file fails, null is returned after the warning.
			return scramblerClassName;
		}//end of not null
		
		// default (old code default)
		return "com.elbelio.software.ejb.tools.NOPScrambler";
	}//end of getOldScramblerClassName

	/**
	 * Name		testDataSource
	 * Function	Tests a data source.
	 * Argument	jarDesc - JarDescriptor
	 */
	public void testDataSource(JarDescriptor jarDesc, CommandInfo cInfo)
		throws EJBServerException
	{
		// Receive and reply are traced on the RMI call logger only when the protocol kind is 2.
		if (this.mProtocolKind == 2 ) {
			mRMISvLogger.finer("Receive Request");
		}
		
		// Display resource test result.
		boolean testBegans = false;
		boolean testResult = false;
		String displayName = null;
		try {
			LockManager.beginOperation(cInfo);
			
			ResourceDescriptor rscDesc = this.createResourceDescriptor(jarDesc);
				
			String dsID = jarDesc.getID();
			// The display name comes from the display name table under the "jdbcjar" kind, not
			// from the descriptor.
			displayName = getDisplayNameFromDNTable(dsID,"jdbcjar");
			
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error("KDJE42194-I",
					"The connection test for the data source will now be performed. (display name = {0})",
					new String[] { displayName });
			}
			
			// This flag is set only after the start message, so a finish message is written only
			// when a start message came before it. Failures before this point produce no finish
			// message.
			testBegans = true;
			
			// The data source is tested with the system class loader, not an application loader.
			ClassLoader loader = ClassLoader.getSystemClassLoader();
			new DataSourceTester(loader, rscDesc).test();
			
			testResult = true;
		} catch (LocalDeploymentException ldex) {
			testResult = false;
			throw new EJBServerException(ldex);
		} catch (EJBServerException ise) {
			testResult = false;
			throw ise;
		} catch(Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
				"com.elbelio.software.ejb.server.JarServer.testDataSource",
				"com/elbelio/software/ejb/server/JarServer.java", 13203);
		
			testResult = false;
			throw ExceptionUtil.convertIlligalToEJBServer(t);
		} finally {
			
			// To notify when the operation which may take a long time is finished
			if (testBegans && ContainerMessageText.ERROR_ENABLED) {
				
				ContainerMessageText.error("KDJE42195-I",
						"The connection test for the data source has finished. (display name = {0}, test result = {1})",
						new String[] { displayName, (testResult?"OK.":"Failed.")});
			}
			
			// This runs on every exit, so the operation begun by beginOperation is always closed,
			// including when this method throws.
			LockManager.finishOperation(cInfo);
			if (this.mProtocolKind == 2 ) {

				mRMISvLogger.finer("Send Reply");
			}
			
		}
	}

	/**
	 * Name		testMailConfig
	 * Function	Tests a mail configuration.
	 * Argument	jarDesc - JarDescriptor
	 */
	public void testMailConfig(JarDescriptor jarDesc, CommandInfo cInfo)
				throws EJBServerException
	{	
		if (this.mProtocolKind == 2 ) {
			mRMISvLogger.finer("Receive Request");
		}
		// Display resource test result.
		boolean testBegans = false;
		boolean testResult = false;
		String displayName = null;
		try {
			LockManager.beginOperation(cInfo);
		
			ResourceDescriptor rscDesc = this.createResourceDescriptor(jarDesc);
			
			String dsID = jarDesc.getID();
			// The display name is looked up under the "mail" kind.
			displayName = getDisplayNameFromDNTable(dsID,"mail");
				
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error("KDJE42196-I",
					"The mail configuration will now be tested. (display name = {0})",
					new String[] { displayName });
			}
			
			testBegans = true;
		
			MailTester.testMailConfig(rscDesc);
			
			testResult = true;
		} catch (LocalDeploymentException ldex) {
			testResult = false;
			throw new EJBServerException(ldex);
		} catch (EJBServerException ise) {
			testResult = false;
			throw ise;
		} catch(Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
				"com.elbelio.software.ejb.server.JarServer.testMailConfig",
				"com/elbelio/software/ejb/server/JarServer.java", 13276);
		
			testResult = false;
			throw ExceptionUtil.convertIlligalToEJBServer(t);
		} finally {
			
			// To notify when the operation which may take a long time is finished
			if (testBegans && ContainerMessageText.ERROR_ENABLED) {
				
				ContainerMessageText.error("KDJE42197-I",
						"The mail configuration test has finished. (display name = {0}, test result = {1})",
						new String[] { displayName, (testResult?"OK.":"Failed.")});
			}

			// This runs on every exit, so the operation begun by beginOperation is always closed,
			// including when this method throws.
			LockManager.finishOperation(cInfo);
			if (this.mProtocolKind == 2 ) {
				mRMISvLogger.finer("Send Reply");
			}
			
		}		
	}

	/**
	 * Name		testConnector
	 * Function	Tests a connector.
	 * Argument	jarDesc - JarDescriptor
	 */
	public void testConnector(JarDescriptor jarDescriptor, CommandInfo cInfo)
		throws EJBServerException
	{
		if (this.mProtocolKind == 2 ) {
			mRMISvLogger.finer("Receive Request");
		}
		
		// Display resource test result.
		boolean testBegans = false;
		boolean testResult = false;
		String displayName = null;
		try {
			LockManager.beginOperation(cInfo);

			// The display name is looked up under the "deployrar" kind, before anything is parsed.
			displayName = getDisplayNameFromDNTable(jarDescriptor.getID(),"deployrar");
			
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error("KDJE42192-I",
					"The connection test for the J2EE resource adapter will now be performed. (display name = {0})",
					new String[] { displayName });
			}
			
			// This flag is set only after the start message, so a finish message is written only
			// when a start message came before it.
			testBegans = true;
		
			ConnectorDescriptor cDesc = null;
				
			// write the configuration to a temporary file and parse it
			String displayNameID = jarDescriptor.getID();
			byte cfgByte[] = jarDescriptor.getCfgContents();
			FileOutputStream fos = null;
			ByteArrayInputStream bais = null;
			File rarFile = null;
			int len = 0;
			try {
				rarFile = File.createTempFile("Connector","temp"); 
				fos = new FileOutputStream(rarFile);
				bais = new ByteArrayInputStream(cfgByte);
				// The configuration bytes are written to a temporary file because openRaXml parses
				// from a File, not from a byte array.
				while ((len = bais.read(cfgByte)) != -1) {
					fos.write(cfgByte, 0, len);
				}
			
				cDesc = ConnectorArchivist.openRaXml(displayNameID, rarFile, "com.elbelio.software.ejb.tools.NOPScrambler");
			} catch (SAXException se) {
				if (ContainerMessageText.ERROR_ENABLED){
				ContainerMessageText.error("KDJE42128-E","An attempt to parse the XML has failed. Details = {0}",
				new String[]{ se.toString() });
				}
				ExceptionLog.putStackTraceLog(se);
				throw new EJBServerException (
					"KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { se.toString() });
			} catch (Throwable t) {				
				ExceptionLog.putCatchTrace ("Throwable", t,
					"com.elbelio.software.ejb.server.JarServer.testConnector",
					"com/elbelio/software/ejb/server/JarServer.java", 13372);

				if (ContainerMessageText.ERROR_ENABLED){
				ContainerMessageText.error("KDJE42115-E",
					"An unexpected exception occurred. Details = {0}",
					new String[]{t.toString()});
				}
				ExceptionLog.putStackTraceLog (t);
				throw new EJBServerException(
					"KDJE42115-E",
					"An unexpected exception occurred. Details = {0}",
					new String[]{t.toString()});
			} finally {
					
				try{
					fos.close();
					bais.close();
					// The temporary file is deleted on every path, so nothing left behind depends
					// on the parse succeeding. The streams are closed before the delete.
					rarFile.delete();
				} catch (Throwable t){
					ExceptionLog.putCatchTrace ("Throwable", t,
					"com.elbelio.software.ejb.server.JarServer.testConnector",
					"com/elbelio/software/ejb/server/JarServer.java", 13391);

					ExceptionLog.putStackTraceLog(t);
					throw new EJBServerException(
						"KDJE42115-E",
						"An unexpected exception occurred. Details = {0}",
						new String[] {t.toString()});
				}
			}// end try - finally

			// Build the resource descriptor from the extended configuration
			byte exCfgByte[] = jarDescriptor.getExCfgContents();
			ByteArrayInputStream baisExCfg = null;
			// The extended configuration is parsed straight from its bytes, so it needs no
			// temporary file.
			baisExCfg  = new ByteArrayInputStream(exCfgByte);
			ResourceDescriptor resDesc = new ResourceDescriptor(baisExCfg , "com.elbelio.software.ejb.tools.NOPScrambler");
				
			// The adapter is tested under the connector class loader. This cast holds only while
			// ejbService is an EJBServer.
			ClassLoader parentLoader = ((EJBServer) ejbService).getConnectorClassLoader();
			
			// Record that this resource adapter has been tested.
			this.addRarTestedState(displayNameID);
			
			ResourceAdapterTester tester = null;
			// Cluster pool root adapters need the root tester. Every other adapter goes through
			// the plain tester.
			if (!ResourceAdapterTypeChecker.isClusterPoolRoot(cDesc)) {
				tester = new ResourceAdapterTester(parentLoader, cDesc, resDesc);
			} else {
				tester = new RootResourceAdapterTester(parentLoader, cDesc, resDesc);
			}
			tester.test();
	
			testResult = true;
		} catch (LocalDeploymentException ldex) {
			testResult = false;
			throw new EJBServerException(ldex);
		} catch (EJBServerException ise) {
			testResult = false;
			throw ise;
		} catch (SAXException e) {
			testResult = false;
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error(
				"KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] {e.toString()});
			}
			ExceptionLog.putStackTraceLog(e);
			throw new EJBServerException(
				"KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] {e.toString()});
		} catch (Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
				"com.elbelio.software.ejb.server.JarServer.testConnector",
				"com/elbelio/software/ejb/server/JarServer.java", 13451);
		
			testResult = false;
		 	if (ContainerMessageText.ERROR_ENABLED){
            ContainerMessageText.error(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()});
            }
			ExceptionLog.putStackTraceLog(t);
			throw new EJBServerException(
				"KDJE42115-E", 
				"An unexpected exception occurred. Details = {0}",
				new String[]{ t.toString()});
		} finally {
			
			// To notify when the operation which may take a long time is finished
			if (testBegans && ContainerMessageText.ERROR_ENABLED) {
				
				ContainerMessageText.error("KDJE42193-I",
						"The connection test for the J2EE resource adapter has finished. (display name = {0}, test result = {1})",
						new String[] { displayName, (testResult?"OK.":"Failed.")});
			}
			
			// This runs on every exit, so the operation begun by beginOperation is always closed,
			// including when this method throws.
			LockManager.finishOperation(cInfo);
			if (this.mProtocolKind == 2 ) {
				mRMISvLogger.finer("Send Reply");
			}
			
		}

	}

    /**
     * Runs one resource adapter test under the operation lock and always writes a completion log
     * once the start log was written, whether the test passed or failed.
     */
    public void testConnector(String displayName,
            CommandInfo commandInfo)
            throws EJBServerException {

      if (mProtocolKind == 2) {
          mRMISvLogger.finer("Receive Request");
      }

        boolean isStartLogged = false;
        boolean isOperationSucceeded = false;

        String appName = container.getDisplayName();
        try {

            LockManager.beginOperation(commandInfo);

            // This check runs after the lock is taken, so the outer finally still releases the
            // lock. The IllegalStateException is caught by the Throwable handler below and
            // rethrown as KDJE42115-E.
            if (rootJarService == null) {
                throw new IllegalStateException("Cannot be called by " +
                        "using JarService acquired from EJBService.");
            }

            Object aiInfo[] = {displayName, appName};

            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.logrb(1L, "KDJE42353-I",
                    aiInfo);
            }
            // From here on the completion log in the outer finally is written. Failures before
            // this point, such as the lock or the root-service check, produce no completion log.
            isStartLogged = true;

            // デプロイ済み RAR から表示名が一致するものを検索する
            JarDescriptor ras[] = getDeployedRarJars();

            JarDescriptor ra = null;
            ResourceDescriptor rdp = null;

            // The first deployed RAR whose display name matches is used. Any later RARs with the
            // same name are never tested.
            for (int i = 0; i < ras.length; i++) {
                if (displayName.equals(getDisplayNameFromDNTable(
                    ras[i].getID(), "deployrar")
                ))
                {
                    ra = ras[i];
                    break;
                }
            }

            if (ra == null) {
                Object aiError[] = {displayName, appName};

                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42338-E",
                        aiError);
                }

                String rMsg = MessageLogger.formatrb("KDJE42338-E", aiError);
                EJBServerException eejbse = new EJBServerException(
                     "KDJE42338-E", rMsg);

                ExceptionLog.putStackTraceLog(eejbse);
                throw eejbse;
            }

            URL box_uri = ra.getCfgURL();

            File box_file = new File(httpDocDir, box_uri.getFile());
            String raname = ra.getOriginalName();
            String clazz = ra.getScramblerClassName();

            // ra.xml を読み込む
            ConnectorDescriptor raxml_d
                    = ConnectorArchivist.openRaXml(raname, box_file, clazz);

            URL excfg = ra.getExCfgURL();
            rdp = new ResourceDescriptor(excfg, clazz);

            // XATransaction のリソースアダプタはテストできない
            int tranState = raxml_d.getTransactionSupport();
            // A transaction-support value of 2 is rejected before any class loader is built, so no
            // temporary loader needs cleanup on this path.
            if (tranState == 2) {

                Object[] ari = {displayName, appName,
                    "\"Tag name = transaction-support. Tag value = " +
                    "XATransaction.\""};
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42337-E",
                        ari);
                }

                String eMsg = MessageLogger.formatrb("KDJE42337-E", ari);
                EJBServerException eejbse = new EJBServerException(
                     "KDJE42337-E", eMsg);

                ExceptionLog.putStackTraceLog(eejbse);
                throw eejbse;
            }


            ApplicationClassLoader acl = null;

            try {

                // A running container already owns its class loader. Otherwise a temporary loader
                // is built from the deployed RAR, EJB and library JARs, and it must be removed
                // afterwards.
                if (container.beRunning()) {
                    acl = container.getApplicationClassLoader();
                } else {
                    JarDescriptor[] rars = getDeployedRarJarsInternal();
                    JarDescriptor[] ejbs = getEJBJarsInternal();
                    JarDescriptor[] lbs = getLibJarsInternal();
                    acl = container.createApplicationClassLoader(
                            rars, ejbs, lbs);
                }

                int cMode = container.getMode();
                int mode = 0;
                // The tester only receives 0 or 1. Every container mode other than 0 is passed as
                // 1.
                if (cMode == 0) {
                    mode = 0;
                } else {
                    mode = 1;
                }

                ResourceAdapterTester rat = null;

                rat = new ResourceAdapterTester(
                        acl, raxml_d, rdp, appName, mode);

                rat.test();
                isOperationSucceeded = true;
             } finally {

                 // 一時的なクラスローダー構築時は解除
                 if (!(container.beRunning()) && (acl != null)) {
                     container.removeApplicationClassLoader();
                 }
            }

        } catch (LocalDeploymentException e) {
            isOperationSucceeded = false;
            throw new EJBServerException(e);
        } catch (EJBServerException eejbsv) {
            isOperationSucceeded = false;
            throw eejbsv;
        } catch (SAXException se) {
            isOperationSucceeded = false;
            if (ContainerMessageText.ERROR_ENABLED) {
                String[] eiInfo2 = {se.toString()};
                ContainerMessageText.error(
                    "KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", eiInfo2);
            }
            ExceptionLog.putStackTraceLog(se);
            String[] eiInfo  = {se.toString()};
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", eiInfo);

        }  catch (Throwable t) {

            ExceptionLog.putCatchTrace("Throwable", t,
                "com.elbelio.software.ejb.server.JarServer.testConnector",
                "com/elbelio/software/ejb/server/JarServer.java", 13651);

            isOperationSucceeded = false;
            if (ContainerMessageText.ERROR_ENABLED) {
                String[] eiInfo1 = {t.toString()};
                ContainerMessageText.error(
                    "KDJE42115-E", "An unexpected exception occurred. Details = {0}", eiInfo1);
            }
            ExceptionLog.putStackTraceLog(t);
            String[] eiInfo2  = {t.toString()};
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", eiInfo2);
        } finally {

            // 完了ログ
            if (isStartLogged) {
                if (MessageLogger.isErrorEnabled()) {

                    String resultMsg = "OK.";
                    if (isOperationSucceeded == false) {
                        resultMsg = "Failed.";
                    }
                    Object aiInfo2[] = {displayName, appName, resultMsg};
                    MessageLogger.logrb(1L, "KDJE42354-I",
                            aiInfo2);
                }
            }

            // 操作ロックの解除
            LockManager.finishOperation(commandInfo);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }

    }

    /**
     * 拡張アプリケーションディレクトリ（非アーカイブ）からアプリケーションを
     * インポートします。<br>
     * 操作ロックを取得してから処理を行います。
     *
     * @param ownerName
     *            アプリケーションディレクトリの読み込みに使用する名前を指定します。
     * @param extensionsAppName
     *            インポートするアプリケーションディレクトリのパスを指定します。
     * @param mode
     *            アプリケーションのモードを指定します。
     * @param servertype
     *            J2EE アプリケーションの種別を指定します。
     * @param commandInfo
     *            Command information.
     */
    public final void importApplicationDirectory(
            String ownerName,
            String extensionsAppName,
            int mode,
            int servertype,
            CommandInfo commandInfo)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        // The batch-server check runs before the lock is taken. If it fails, neither
        // beginOperation nor finishOperation is called.
        BatchUtils.checkBatchServer("cjimportapp");

        try {
            LockManager.beginOperation(commandInfo);
            importApplicationDirectory(ownerName,
                extensionsAppName,
                mode,
                servertype);

        } finally {
            LockManager.finishOperation(commandInfo);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }
    }

    /**
     * 拡張アプリケーションディレクトリ（非アーカイブ）からアプリケーションを
     * インポートします。<br>
     * 失敗した場合は作成したアプリケーションを削除します。
     *
     * @param ownerName
     *            アプリケーションディレクトリの読み込みに使用する名前を指定します。
     * @param extensionsAppName
     *            インポートするアプリケーションディレクトリのパスを指定します。
     * @param mode
     *            アプリケーションのモードを指定します。
     * @param servertype
     *            J2EE アプリケーションの種別を指定します。
     */
    private final void importApplicationDirectory(
            String ownerName,
            String extensionsAppName,
            int mode,
            int servertype)
            throws EJBServerException {

        // Paths starting with two backslashes (a UNC-style network path) are rejected first,
        // before the format flag, the start log or any file work.
        if ((extensionsAppName != null)
                && extensionsAppName.startsWith("\\\\")) {
            String message = MessageLogger.formatrb("KDJE42329-E",
                new String[] {extensionsAppName});
            EJBServerException e  = new EJBServerException("KDJE42329-E", message);
            ExceptionLog.putStackTraceLog(e);
            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.logrb(1L, "KDJE42329-E",
                        new String[] {extensionsAppName});
            }
            throw e;
        }

        //拡張アプリケーションディレクトリ形式がサポートされているかチェック
        if (!dirFormatEnabledFlag) {
            String message = MessageLogger.formatrb("KDJE42324-E");
            EJBServerException e = new EJBServerException("KDJE42324-E",
                    message);
            ExceptionLog.putStackTraceLog(e);
            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.logrb(1L, "KDJE42324-E");
            }

            throw e;
        }

        // 処理開始ログ出力
        ContainerMessageText.error("KDJE42291-I",
            new String[] {extensionsAppName});

        // Recovery is on by default and is turned off only when the flag file already exists
        // (KDJE42131-E). In that case the existing restart file belongs to an earlier operation
        // and must be left alone.
        boolean isRecoveryNeeded = true;
        // Cleanup is set only by the catch blocks, so a successful import never deletes the
        // application it created.
        boolean isCleaningNeeded = false;

        EJBApplication application = null;
        JarService service = null;
        JarServer server = null;
        String rootname = null;
        ApplicationDirectory appDir = null;

        try {
            // パスにアーカイブが含まれている場合はインポートできない
            if (hasAppDirsPath(extensionsAppName)) {
                Object[] ainfo  = {extensionsAppName};
                String message =
                    MessageLogger.formatrb("KDJE42325-E", ainfo);
                EJBServerException e =
                    new EJBServerException("KDJE42325-E", message);
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42325-E",
                        ainfo);
                }
                throw e;
            }

            appDir = new ApplicationDirectory(
                    new File(extensionsAppName), false, ownerName);

            appDir.loadApplication(DeploymentProperties.isLoadAnnotation());

            // EJB / Web モジュールにアーカイブが含まれている場合はインポートできない
            boolean archiveFlag = false;
            ApplicationArchivist aa =
                appDir.getApplication().getApplicationArchivist();

            // An empty string in the archive maps means the module is not inside an archive. One
            // non-empty entry in either the EJB or the Web map is enough to reject the import.
            Enumeration ebunit = aa.getEjbBundleArchiveMap().elements();
            while (ebunit.hasMoreElements()) {
                String archive = (String) ebunit.nextElement();
                if (!(archive.equals(""))) {
                    archiveFlag = true;
                    break;
                }
            }

            Enumeration wbunit = aa.getWebBundleArchiveMap().elements();
            while (wbunit.hasMoreElements()) {
                String archive = (String) wbunit.nextElement();
                if (!(archive.equals(""))) {
                    archiveFlag = true;
                    break;
                }
            }

            if (archiveFlag) {
                Object[] ainfo  = {extensionsAppName};
                String message =
                    MessageLogger.formatrb("KDJE42326-E", ainfo);
                EJBServerException e =
                    new EJBServerException("KDJE42326-E", message);
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42326-E",
                        ainfo);
                }
                throw e;
            }

            // Resource display names are checked against the stand-alone RAR names before any
            // directory or flag file is created.
            Set stands = getStandAloneRarNames();

            try {
                appDir.checkResourceDisplayName(stands);
            } catch (ApplicationConfigurationException aace) {
                EJBServerException eejbse = new EJBServerException(
                    aace.getID(),
                    aace.getMessage());
                ExceptionLog.putStackTraceLog(eejbse);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, aace.getID(),
                        aace.getArguments());
                }
                throw eejbse;
            }

            // アプリケーション ID ディレクトリの取得
            File appidDir = new File(codeBaseDir.getParentFile(), "apps");

            appidDir = Util.getAppIdDir(appidDir);
            String dirName = appidDir.getName();

            // コンテナ用ディレクトリの準備
            File containersDir = new File(
               this.codeBaseDir.getParentFile(), "containers");
               File containerAppDir = new File(containersDir, dirName);

            // フラグファイルに記録するアプリケーションディレクトリの相対パスの構成
            StringBuffer strbf = new StringBuffer(
                "apps".length() + dirName.length() + 1);
            strbf.append("apps").
                append(File.separatorChar).
                append(dirName);

            String relativeAppPath = strbf.toString();

            String sign = appDir.getApplicationName();
            rootname = FileUtil.sanitize(sign);

            // アプリケーション名のチェック
            checkApplicationLookupName(sign, rootname, mode);

            // The flag file is written before the application is created. This lets recover() in
            // the finally block undo partial file operations after a failure.
            try {
                fileOperationManager.createFileOperatingFlagFile(
                    0,
                    0,
                    extensionsAppName,
                    sign,
                    0,
                    0,
                    relativeAppPath);
            } catch (LocalDeploymentException lde) {
                if ("KDJE42131-E".equals(lde.getID()) == true) {
                    // 再開ファイルが存在しているときはリカバリを行わない
                    isRecoveryNeeded = false;
                }
                throw lde;
            }

            // インポート中ログ出力
            ContainerMaintenanceText.error("KDJE22196-I",
                "Importing \"{0}\" is in progress. (J2EE application type = {1})",
                new String[] {sign, EJBApplication.
                    APPLICATIONCONTROLTYPES[servertype]});

            // アプリケーションの作成
            application = ((EJBServer) ejbService).createApplication(
                sign, rootname, dirName, mode, servertype,
                extensionsAppName);

            service = application.getJarService();

            // The JAR service must be unwrapped to the concrete JarServer with the helper that
            // matches the protocol kind. Protocol kind 1 uses the EJB helper and all others use
            // the deploy helper.
            if (ProductInfo.getProtocolKind() == 1) {
                server = (JarServer) EjbPortableRemoteObject.toImpl(service);
            } else {
                server = (JarServer) DeployPortableRemoteObject.toImpl(service);
            }

            //appdir 作成
            containerAppDir.mkdir();

            // アプリケーションのファイルの作成
            createFilesForExtractApp(appidDir, appDir, server);

            // パーシステント情報の書き出し
            application.persistConfig();

            //mappedname の検証
            Util.validateMappedName(appDir.getApplication());

            //ファイル操作用フラグの削除
            fileOperationManager.deleteFileOperatingFlagFile();

            // 処理終了ログ出力
            ContainerMessageText.error("KDJE42292-I",
                new String[] {extensionsAppName});
        } catch(ApplicationConfigurationException aace) {
            isCleaningNeeded = true;
            ContainerMessageText.error(aace.getID(), aace.getArguments());
            throw new EJBServerException(
                aace.getID(),
                aace.getFormat(),
                aace.getArguments());
        } catch (LocalDeploymentException lde) {
            isCleaningNeeded = true;
            throw new EJBServerException(lde);
        } catch (SAXException se) {
            isCleaningNeeded = true;
            LocalDeploymentException lde = ExceptionUtil.
                convertSAXToLocalDeployment(se);
            throw new EJBServerException(lde);
        } catch (EJBServerException eejbse) {
            isCleaningNeeded = true;
            throw eejbse;
        } catch (Throwable t) {
            isCleaningNeeded = true;
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            // recover() also runs after a successful import, once the flag file has been deleted.
            // A recovery failure is only logged, so it never hides the original exception.
            if (isRecoveryNeeded) {
                try {
                    fileOperationManager.recover();
                } catch (LocalDeploymentException ignoreE) {
                    ExceptionLog.putStackTraceLog(ignoreE);
                }
            }
            // The application is deleted only if it was actually created. Deletion errors are
            // swallowed so that the original exception is the one that reaches the caller.
            if (isCleaningNeeded && (application != null)) {
                try {
                    ((EJBServer) ejbService).
                            deleteApplication(rootname, mode);
                } catch (Throwable ignoreT) {
                    ExceptionLog.putStackTraceLog(ignoreT);
                }
            }

            // アーカイブテーブルの初期化
            if (appDir != null) {
                // The archive URL table is cleared on every path once the directory object exists,
                // including when loading failed partway.
                appDir.clearURLs();
            }
        }
    }

    /**
     * The tested-RAR list is kept only on the root service. A call on a service that has
     * rootJarService set is treated as an internal error.
     */
    private synchronized void addRarTestedState(String resourceName)
        throws LocalDeploymentException {
        if (rootJarService != null) {
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
        // The Vector allows duplicates, so adding a name twice stores it twice. contains() still
        // returns true either way.
        testedRars.add(resourceName);
    }

    private synchronized boolean getRarTestedState(String resourceName)
        throws LocalDeploymentException {
        if (rootJarService != null) {
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
        return testedRars.contains(resourceName);
    }

    /**
     * The configuration bytes are parsed with the no-op scrambler class named below, not with the
     * JAR's own scrambler class.
     */
    private ResourceDescriptor createResourceDescriptor(
        JarDescriptor jarBox) throws LocalDeploymentException {

        try {
            byte contents[] = jarBox.getCfgContents();
            ByteArrayInputStream ins = new ByteArrayInputStream(contents);

            // Scramblerなし
            String classname = "com.elbelio.software." +
                "ejb.tools.NOPScrambler";

            return new ResourceDescriptor(ins, classname);
        } catch (SAXException se) {
            // SAX errors keep their own conversion. Every other exception is logged and wrapped as
            // KDJE42115-E.
            throw ExceptionUtil.convertSAXToLocalDeployment(se);
        } catch (Exception e) {

            ExceptionLog.putCatchTrace("Exception", e,
                "com.elbelio.software.ejb.server.JarServer.createResourceDescriptor",
                "com/elbelio/software/ejb/server/JarServer.java", 14035);

            if (ContainerMessageText.ERROR_ENABLED) {
                String[] eiInfo1 = {e.toString()};
                ContainerMessageText.error(
                    "KDJE42115-E", "An unexpected exception occurred. Details = {0}", eiInfo1);
            }

            ExceptionLog.putStackTraceLog(e);
            String[] innerInfo = {e.toString()};
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    innerInfo);
        }

    }

    /**
     * Chooses the operation codes that are recorded in the flag file. A null ID means a new
     * registration; otherwise oldCfgURL separates a first configuration (null) from a replacement.
     */
    private final void createFileOperatingFlagFile(
            JarDescriptor jarBox,
            String type) throws LocalDeploymentException {

        int operationType = -1;
        int operationMethod = -1;
        String archiveFilePath = null;
        String targetFilePath = null;
        int targetFileType = -1;
        int targetFileOperationType = -1;

        String id = jarBox.getID();
        URL oldCfgURL = jarBox.getOldCfgURL();
        if (id == null) {
            operationType = 0;

            // Mail and URL entries have a fixed ID and no target file path; the JAR name is
            // recorded as the archive path.
            if ((type.equals("mail") == true)
                    || (type.equals("url"))) {
                operationMethod = 4;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 4;
                if (type.equals("mail")) {
                    id = "ejbmail";
                } else {
                    id = "urlconf";
                }
            } else if (type.equals("javabeans")) {
                operationMethod = 28;

                // The result of getJarURLs() is discarded. The ID comes from the application ID
                // directory derived from the "javabeans" entry in ejbDirs.
                jarBox.getJarURLs();
                archiveFilePath = jarBox.getName();

                id = Util.getAppIdDir(new File((String) ejbDirs.get(type))).getName();

                targetFileType = 1;
                targetFileOperationType = 24;

            } else {
                operationMethod = 2;

                // At least one JAR URL is required here, because urls[0] is read without a length
                // check.
                URL[] urls = jarBox.getJarURLs();
                URL url = urls[0];
                archiveFilePath = URLDecoder.decode(Util.getFileName(url));

                // ID は先頭の JAR のファイル名から作る
                id = FileUtil.sanitize(archiveFilePath);
                for (int i = 1; i < urls.length; i++) {
                    String url2 =  URLDecoder.decode(Util.getFileName(urls[i]));
                    StringBuffer buffer = new StringBuffer(
                        archiveFilePath.length() + ", ".length() + url2.length());

                    buffer.append(archiveFilePath).
                        append(", ").
                        append(url2);

                    archiveFilePath = buffer.toString();
                }

                targetFilePath = jarBox.getName();
                targetFileType = 0;
                targetFileOperationType = 2;
            }
        } else {
            if ((oldCfgURL == null) &&
                    type.equals("deployrar")) {
                operationType = 0;
                operationMethod = 7;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 7;
            } else if (oldCfgURL == null) {
                operationType = 0;
                operationMethod = 5;
                archiveFilePath = jarBox.getName();;
                targetFileType = 1;
                targetFileOperationType = 5;
            } else if (type.equals("deployrar")) {
                operationType = 2;
                operationMethod = 19;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 15;
            } else if (type.equals("javabeans")) {
                operationType = 2;
                operationMethod = 30;

                archiveFilePath = jarBox.getName();

                targetFileType = 1;
                targetFileOperationType = 25;
            } else {
                operationType = 2;
                operationMethod = 20;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 16;
            }
        }

        // ejbDirs must map the given type to a directory string, or the cast and length() calls
        // fail. The result is "<typeDir>" + separator + "<id>".
        StringBuffer strbf = new StringBuffer(
            ((String) ejbDirs.get(type)).length()
            + id.length() + 1);

        strbf.append((String) ejbDirs.get(type)).
            append(File.separatorChar).
            append(id);

        File f = new File(httpDocDir, strbf.toString());

        // 新規の場合は一意な ID ディレクトリを割り当てる
        if (oldCfgURL == null) {
            f = getUniqueJarIdDir(f);
            jarBox.setID(f.getName());
        }

        // フラッグファイルに記録するサーバ名ディレクトリからの相対パスの構成
        String appName = f.toString().substring(
            this.serverNameDir.toString().length() + 1);

        //サーバへのファイル操作情報を記録するファイルの作成
        this.fileOperationManager.createFileOperatingFlagFile(
            operationType,
            operationMethod,
            archiveFilePath,
            targetFilePath,
            targetFileType,
            targetFileOperationType,
            appName);
    }

    /**
     * This method creates FileOperatingFlag to file.
     * This flag is used for the file input/output control.
     *
     * @param jarid         The JAR ID (directory name) of the module.
     * @param dirType	    The type of the module, used as key of the directory table.
     * @exception IOException When the file is not found or read cannot be opened.
     * @exception ArchiveException If an archive exception occurs.
     * @exception LocalDeploymentException If an error has occurred in a local server.
     */
    private final void createFileOperatingFlagFile(String jarid, String dirType)
    throws java.io.IOException, ArchiveException,LocalDeploymentException {
        try{
            //----------------------------------------
            // The searched path is
            // serchPath = ejbDir + "/" + jarid
            //----------------------------------------

            String dir = (String)ejbDirs.get(dirType);
            // Capacity is the directory plus the JAR ID plus one separator character.
            int size = dir.length() + jarid.length();
            size++;
            StringBuffer serchPath = new StringBuffer(size);
            serchPath.append(dir);
            serchPath.append(File.separatorChar);
            serchPath.append(jarid);
            File path = new File(httpDocDir, serchPath.toString());

            String moduleDisplayName = null;
            // Stays -1 if dirType matches none of the known types; the flag file is then created
            // with -1 and a null display name.
            int operationType = -1;
            if( dirType.equals("ejbclient") ){ // application client
                operationType = 13;
                moduleDisplayName = ApplicationClientArchivist.openApplicationClientXml(jarid, new File(path, "application-client.xml")).getName();
            } else if( dirType.equals("ejb") ){ // ejb
                operationType = 13;
                File ejb_jar_xml = new File(path, "ejb-jar.xml");
                if( !ejb_jar_xml.exists() ){
                    // A missing descriptor is passed on as null, so the archivist can read the
                    // module from annotations alone.
                    ejb_jar_xml = null;
                }
                File hitachi_annotations_xml = new File(path, "hitachi-annotations.xml");
                if( !hitachi_annotations_xml.exists() ){
                    hitachi_annotations_xml = null;
                }
                moduleDisplayName = com.elbelio.software.ejb.deployment.EjbBundleArchivist.openEjbJarXmls(jarid, ejb_jar_xml, hitachi_annotations_xml).getName();
            } else if( dirType.equals("jdbcjar") ){ // JDBC
                operationType = 13;
                File hitachi_ds_xml = new File(path, "hitachi-ds.xml");
                String scramblerClassName = new FileInfoProperties(path).getScramblerClassName();
                moduleDisplayName = new ResourceDescriptor(hitachi_ds_xml, scramblerClassName).getDisplayName();
            } else if( dirType.equals("mail") ){ // Mail
                operationType = 13;
                File hitachi_mail_xml = new File(path, "hitachi-mail.xml");
                String scramblerClassName = new FileInfoProperties(path).getScramblerClassName();
                moduleDisplayName = new ResourceDescriptor(hitachi_mail_xml, scramblerClassName).getDisplayName();
            } else if( dirType.equals("rar") || dirType.equals("deployrar") ){ // rar
                if( dirType.equals("deployrar") ){
                    // Only "deployrar" gets operation type 12; plain "rar" and every other known
                    // module type use 13, except "javabeans", which uses 29.
                    operationType = 12;
                } else {
                    operationType = 13;
                }
                moduleDisplayName = ConnectorArchivist.openRaXml(jarid, new File(path, "ra.xml"), new FileInfoProperties(path).getScramblerClassName()).getName();
            } else if( dirType.equals("url") ){ // URL
                operationType = 13;
                File hitachi_url_xml = new File(path, "hitachi-url.xml");
                String scramblerClassName = new FileInfoProperties(path).getScramblerClassName();
                moduleDisplayName = new ResourceDescriptor(hitachi_url_xml, scramblerClassName).getDisplayName();
            } else if( dirType.equals("war") ){ // war
                operationType = 13;
                File web_xml = new File(path, "web.xml");
                File hitachi_annotations_xml = new File(path, "hitachi-annotations.xml");
                if( !hitachi_annotations_xml.exists() ){
                    hitachi_annotations_xml = null;
                }
                moduleDisplayName = com.elbelio.software.ejb.deployment.WebBundleArchivist.openWebXmls(jarid, web_xml, hitachi_annotations_xml).getName();
            } else if( dirType.equals("javabeans") ){ // javabeans
                operationType = 29;
                File hitachi_jb_xml = new File(path, "hitachi-jb.xml");
                // Bean descriptors are always read with the NOP scrambler class, never with a
                // class named in the module's file information.
                moduleDisplayName = new ResourceDescriptor(hitachi_jb_xml, "com.elbelio.software.ejb.tools.NOPScrambler").getDisplayName();
            }
            String s = serverNameDir.toString();
            // The display path is relative to the server name directory: the prefix plus its
            // trailing separator is cut off. This relies on the module path lying under
            // serverNameDir.
            String sDir = path.getPath().substring( s.length() + 1 );
            fileOperationManager.createFileOperatingFlagFile(1, operationType, moduleDisplayName, null, 1, -1, sDir);
        } catch ( SAXException ex){
            throw ExceptionUtil.convertSAXToLocalDeployment(ex);
        }

    }

    final Application getApplication(File applicationHome, List cpList, boolean scanAnnotations)
    throws IOException, LocalDeploymentException, MalformedURLException, ArchiveException, SAXParseException {
	return getApplication(applicationHome, cpList, scanAnnotations, false);
    }

    /**
     * Reads application.xml, then every module descriptor under the application directory, then
     * hitachi-j2ee-app.xml. When envForClassLoad125e is set, referenced libraries and the jars
     * under "ejbjars" and "libjars" are first added to a descriptor class loader, so annotations
     * can be scanned with those classes on the path.
     */
    final Application getApplication(File applicationHome, List cpList, boolean scanAnnotations, boolean envForClassLoad125e)
    throws IOException, LocalDeploymentException, MalformedURLException, ArchiveException {
	try {
	    // application.xml
	    DescriptorClassLoader classLoader125c = null;
	    try {
		classLoader125c = new DescriptorClassLoader();
		List urlList;
		if (cpList == null) {
		    urlList = new ArrayList();
		} else {
		    // A list passed in by the caller collects every jar URL found here, so the caller sees
		    // them after the method returns.
		    urlList = cpList;
		}
		File applicationXml = new File(applicationHome, "application.xml");
		Application appDD =
		    ApplicationArchivist.openApplicationXml(applicationHome.getName(), applicationXml, false);

		// module directories
		File[] movedDirs = applicationHome.listFiles(
		    new FileFilter() {
		    public boolean accept(File f) {
			return f.isDirectory();
		    }
		    }
		);
		// listFiles returns null when the directory cannot be read, which is treated as a
		// deployment error rather than an empty application.
		if (movedDirs == null) {
		    if (ContainerMessageText.ERROR_ENABLED) {
			ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{applicationHome.toString()});
		    }
		    LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{applicationHome.toString()});
		    ExceptionLog.putStackTraceLog(ex);
		    throw ex;
		}

		if (envForClassLoad125e) {
		    // referenced libraries
		    Vector v = appDD.getRefLibrariesPath();
		    // The referenced library jars go only into the URL list; unlike the module jars below,
		    // they are not added to classLoader125c.
		    for (int i = 0, l = v.size(); i < l; i++) {
			String s = (String) v.get(i);
			File f = new File(s);
			URL jarURL = f.toURI().toURL();
			urlList.add(jarURL);
		    }
		    //---------------- begin of loop of movedDirs ----------------
		    for (int i = 0; i < movedDirs.length; i++) {
			File libjarsDir = movedDirs[i];
			String tmpDir = libjarsDir.getName();
			String jarSuffix = null;
			if (tmpDir.equals("ejbjars")) {
			    jarSuffix = ".jar";
			} else if (tmpDir.equals("libjars")) {
			    jarSuffix = ".jar"; // library is jar only
			} else {
			    continue;
			}
			File[] movedJarDirs = libjarsDir.listFiles();
			//---------------- begin of loop of movedJarDir:libjars or ejbjars ----------------
			if( movedJarDirs == null ){
			    if (ContainerMessageText.ERROR_ENABLED) {
				ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
			    }
			    LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
			    ExceptionLog.putStackTraceLog(ex);
			    throw ex;
			}
			for (int j = 0; j < movedJarDirs.length; j++) {
			    File jarDir = movedJarDirs[j];
			    File[] jarDirFiles = jarDir.listFiles();
			    File earLibDirJarFile = null; // File of jar
			    if (jarDirFiles == null) {
				if (ContainerMessageText.ERROR_ENABLED) {
				    ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
				}
				LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{libjarsDir.toString()});
				ExceptionLog.putStackTraceLog(ex);
				throw ex;
			    }
			    //---------------- begin of loop of jarDirFiles ----------------
			    for (int k = 0; k < jarDirFiles.length; k++) {
				File jarDirFile = jarDirFiles[k];
				// This is the instance field, not a local variable, so the name of the last file
				// checked stays set after the method returns.
				fileName = jarDirFile.getName();
				if (fileName.endsWith(jarSuffix)) {
				    earLibDirJarFile = jarDirFile;
				    break;
				}
			    } // end of jarDirFiles
			    // Each module directory must hold a file with the expected suffix; only the first
			    // match is used.
			    if (fileName == null || earLibDirJarFile == null) {
				message_KDJE42136_E();
			    }
			    // If the error message above returns normally, earLibDirJarFile is still null at
			    // this point.
			    URL jarURL = earLibDirJarFile.toURI().toURL();
			    urlList.add(jarURL);
			    classLoader125c.addURL(jarURL);
			}
			//---------------- end of loop of movedJarDir:libjars or ejbjars ----------------
		    } // end of movedDirs
		    //---------------- end of loop of movedDirs ----------------
		}

		//---------------- begin of loop of movedDirs ----------------
		for (int i = 0; i < movedDirs.length; i++) {
		    File movedDir = movedDirs[i];
		    String dir = movedDir.getName(); // directory in store file
		    String moduleSuffix = null;
		    if (dir.equals("clientjars") || dir.equals("ejbjars")) {
			moduleSuffix = ".jar";
		    } else if (dir.equals("rars")) {
			moduleSuffix = ".rar";
		    } else if (dir.equals("wars")) {
			moduleSuffix = ".war";
		    } else {
			continue;
		    }
		    File[] movedModuleDirs = movedDir.listFiles();
		    if( movedModuleDirs == null ){
			if (ContainerMessageText.ERROR_ENABLED) {
			    ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			}
			LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			ExceptionLog.putStackTraceLog(ex);
			throw ex;
		    }
		    //---------------- begin of loop of movedModuleDirs:clientjars or ejbjars or rars or wars ----------------
		    for (int j = 0; j < movedModuleDirs.length; j++) {
			File movedModuleDir = movedModuleDirs[j];
			File[] moduleDirFiles = movedModuleDir.listFiles();
			String moduleName = null;
			File moduleFile = null; // File of module
			if (moduleDirFiles == null) {
			    if (ContainerMessageText.ERROR_ENABLED) {
				ContainerMessageText.error("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			    }
			    LocalDeploymentException ex = new LocalDeploymentException("KDJE42135-E", "The directory cannot be accessed. Path = {0}", new String[]{movedDir.toString()});
			    ExceptionLog.putStackTraceLog(ex);
			    throw ex;
			}
			//---------------- begin of loop of module files ----------------
			for (int k = 0; k < moduleDirFiles.length; k++) {
			    File file = moduleDirFiles[k];
			    moduleName = file.getName();
			    if (moduleName.endsWith(moduleSuffix)) {
				moduleFile = file;
				break;
			    }
			} // end of moduleDirFiles
			if (moduleName == null || moduleFile == null) {
			    message_KDJE42136_E();
			}

			FileInfoProperties fileInfoProperties = new FileInfoProperties(movedModuleDir);
			// The stored file name is replaced by the original module name recorded in the
			// module's file information.
			moduleName = fileInfoProperties.getOriginalName(moduleName);

			if (dir.equals("clientjars")) { // application client jar
			    Application appDDTmp = ApplicationArchivist.openApplicationClientXml(moduleName, new File(movedModuleDir, "application-client.xml"), appDD);
			    appDD = ApplicationArchivist.openApplicationClientRuntimeXml(moduleName, new File(movedModuleDir, "hitachi-appclient.xml"), appDDTmp);
			} else if (dir.equals("ejbjars")) { // ejb module
			    // ejb-jar.xml
			    File ejb_jar_xml = new File(movedModuleDir, "ejb-jar.xml");
			    if (!ejb_jar_xml.exists()) {
				ejb_jar_xml = null;
			    }

			    // The archive itself is scanned with the class loader only when annotations are
			    // requested or when there is no ejb-jar.xml.
			    if (envForClassLoad125e && (scanAnnotations || ejb_jar_xml == null) ) {
				ApplicationArchivist.openEjbJarXmls(moduleName, moduleFile, ejb_jar_xml, new File(movedModuleDir, "hitachi-annotations.xml"), appDD, classLoader125c);
			    } else {
				urlList.add(moduleFile.toURI().toURL());
				File hitachi_annotations_xml = null;
				// Without ejb-jar.xml the annotations descriptor is always used; with it, only
				// when annotation loading is turned on.
				if (ejb_jar_xml == null) {
				    hitachi_annotations_xml = new File(movedModuleDir, "hitachi-annotations.xml");
				} else {
				    if( DeploymentProperties.isLoadAnnotation() ){
					hitachi_annotations_xml = new File(movedModuleDir, "hitachi-annotations.xml");
				    }
				}
				appDD =
				    ApplicationArchivist.openEjbJarXmls(moduleName, ejb_jar_xml, hitachi_annotations_xml, appDD);
			    }
			} else if (dir.equals("rars")) { //rar
			    appDD = ApplicationArchivist.openRaXml(moduleName, new File(movedModuleDir, "ra.xml"), appDD, fileInfoProperties.getScramblerClassName());
			} else if (dir.equals("wars")) { // war module
			    //------------------------------
			    // set Web module descriptor
			    //------------------------------
			    if( scanAnnotations && envForClassLoad125e ){
				ApplicationArchivist.openWebXmls(moduleName, moduleFile,
							       new File(movedModuleDir, "web.xml"), new File(movedModuleDir, "hitachi-annotations.xml"),
							       appDD, classLoader125c);
			    } else {
				File web_xml = new File(movedModuleDir, "web.xml");
				File hitachi_annotations_xml = null;
				if( DeploymentProperties.isLoadAnnotation() ){
				    hitachi_annotations_xml = new File(movedModuleDir, "hitachi-annotations.xml");
				}
				appDD = ApplicationArchivist.openWebXmls(moduleName, web_xml, hitachi_annotations_xml, appDD);
			    }
			}
		    } // end of movedModuleDirs
		    //---------------- end of loop of movedModuleDirs ----------------
		} // end of movedDirs
		//---------------- end of loop of movedDirs ----------------

		Application ddObject = ApplicationArchivist.openRuntimeXml(new File(applicationHome, "hitachi-j2ee-app.xml"), appDD);
		// A class loader built from the collected URLs is set on the archivist only when the
		// caller gave no classpath list and at least one URL was found.
		if (cpList == null && urlList.size() > 0) {
		    DescriptorClassLoader classLoader125c_1 = null;
		    try {
			URL[] ja = new URL[urlList.size()];
			urlList.toArray(ja);
			classLoader125c_1 = new DescriptorClassLoader(ja);
			ddObject.getApplicationArchivist().setClassLoader(classLoader125c_1);
		    } finally {
			if (classLoader125c_1 != null) {
			    classLoader125c_1.clearURLs();
			    classLoader125c_1 = null;
			}
		    }
		}
		return ddObject;
	    } finally {
		// The scanning loader is always cleared, even when parsing fails.
		if (classLoader125c != null) {
		    classLoader125c.clearURLs();
		    classLoader125c = null;
		}
	    }
	} catch( SAXException ex){
	    throw ExceptionUtil.convertSAXToLocalDeployment( ex );
	}
    }

    /**
     * Returns entries of the form "dir/jarId" joined by commas, or null when the list is empty.
     * Each JAR ID is made unique against existing directories under the given path.
     */
    private final String createAddJarIds(String tmpDir, Vector fileLists, File path)
	throws LocalDeploymentException {
	// builds a comma separated list of "dir/jarId" entries
	String addjarids = null;
	for (int i = 0; i < fileLists.size(); i++) {
	    JarDescriptor descriptor = (JarDescriptor)fileLists.get(i);
	    String jarId = descriptor.getID();
	    if (jarId == null) {
		// Without an explicit ID, the JAR ID is the decoded and sanitized file name taken from the
		// jar URL.
		jarId = FileUtil.sanitize(URLDecoder.decode(Util.getFileName(descriptor.getJarURL())));
	    }
	    int size = tmpDir.length() + jarId.length() + 1;
	    StringBuffer serchPath = new StringBuffer(size);
	    serchPath.append( tmpDir ).append(File.separatorChar).append( jarId );
	    File file = getUniqueJarIdDir(new File(path, serchPath.toString()));

	    if (addjarids == null) {
		size = tmpDir.length() + file.getName().length() + 1;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		// A '/' is used here rather than the platform separator, so the list has the same form on
		// every platform.
		addjarids_tmp.append( tmpDir ).append( '/' ).append(file.getName());
		addjarids = addjarids_tmp.toString();
	    } else {
		size = addjarids.length() + tmpDir.length() + file.getName().length() + 2;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		addjarids_tmp.append( addjarids ).append( ',' ).append( tmpDir ).append( '/' ).append(file.getName());
		addjarids = addjarids_tmp.toString();
	    }
	}
	return addjarids;
    }

    /**
     * Same "dir/jarId" comma-separated format as createAddJarIds, but the IDs are used as given;
     * returns null for an empty list.
     */
    private final String createDeleteJarIds(String tmpDir, List delJarId)
	throws EJBServerException {
	// builds a comma separated list of "dir/jarId" entries
	String addjarids = null;
	for (String jarDir : (List<String>) delJarId) {
	    if (addjarids == null) {
		int size = tmpDir.length() + jarDir.length() + 1;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		addjarids_tmp.append( tmpDir ).append( '/' ).append(jarDir);
		addjarids = addjarids_tmp.toString();
	    } else {
		int size = addjarids.length() + tmpDir.length() + jarDir.length() + 2;
		StringBuffer addjarids_tmp = new StringBuffer( size );
		addjarids_tmp.append( addjarids ).append( ',' ).append( tmpDir ).append( '/' ).append(jarDir);
		addjarids = addjarids_tmp.toString();
	    }
	}
	return addjarids;
    }

    static final File getUniqueJarIdDir(File file)
	throws LocalDeploymentException {
	String fileString = file.getName();
	String fileString_head = fileString;
	File path = file.getParentFile(); // appDir
	int index = 0;
	if (fileString.endsWith("_jar") ||
	    fileString.endsWith("_war") ||
	    fileString.endsWith("_rar") ||
	    fileString.endsWith("_zip") ||
	    fileString.endsWith("_ear")) {
	    // The suffix is one of "_jar", "_war", "_rar", "_zip" or "_ear", so it starts four
	    // characters from the end; an index of 0 means no suffix and the counter is appended at
	    // the end instead.
	    index = fileString.length() - 4;
	}
	int i = 0;

	// appends "_<n>" (before the type suffix, if any) until an empty or missing directory is found
	while (file.isDirectory() && file.listFiles().length != 0) {
	    // The counter is checked before it is incremented, so the highest suffix tried is
	    // 2147483647 and the next collision raises KDJE22127-E rather than wrapping to a negative
	    // number.
	    if (i == Integer.MAX_VALUE) {
		if (ContainerMessageText.ERROR_ENABLED) {
		    ContainerMessageText.error("KDJE22127-E", "The value specified to be JAR ID is over maximum (2147483647).");
		}
		throw new LocalDeploymentException("KDJE22127-E", "The value specified to be JAR ID is over maximum (2147483647).");
	    }
	    i++;
	    String twin = String.valueOf(i);
	    int fileStringSize = fileString.length() + twin.length() + 1;
	    StringBuffer fileStringBuffer = null;
	    String twinName;
	    if (index != 0) {
		fileStringBuffer = new StringBuffer( fileStringSize );
		fileStringBuffer.append( fileString.substring( 0, index ));
		fileStringBuffer.append('_').append(twin).append( fileString.substring( index ));
		twinName = fileStringBuffer.toString();

	    } else {
		fileStringBuffer = new StringBuffer( fileStringSize );
		fileStringBuffer.append( fileString ).append('_').append(twin);
		twinName = fileStringBuffer.toString();
	    }
	    // The new candidate always uses the original name with the latest counter, never the
	    // previous candidate, so the counters do not pile up as "foo_1_2".
	    file = new File(path, twinName);
	}
	return file;
    }

    private final void setFileName(String name) {
	fileName = name;
    }

    private final String getFileName() {
	return fileName;
    }

    /**
     * Rewrites the resource adapter jar lists to use the names in rarjarFileNameTable. For
     * adapters that are not J2CA 1.5, it also rebuilds the class node of the first resource when
     * that node has a code base.
     */
    private final void changeRarJarFileName(EarDescriptor earDescriptor, Hashtable rarjarFileNameTable)
	throws LocalDeploymentException {
	try{
	    Vector v = earDescriptor.getRars();
	    File rarjarsDir = new File(httpDocDir, rarjarsSubdir);
	    for (int i = 0; i < v.size(); i++) {
		JarDescriptor rarDescriptor = (JarDescriptor) v.get(i);
		URL url = rarDescriptor.getJarURL();
		File file = new File(url.getFile());
		// get XML file
		String fileName = file.getName(); // fileName is original name
		File dir = file.getParentFile();
		FileInfoProperties fileInfoProperties = new FileInfoProperties(dir);
		String scramblerClassName = fileInfoProperties.getScramblerClassName();
		if( scramblerClassName == null ){
		    // If the module records no scrambler class, the NOP scrambler class is used.
		    scramblerClassName = "com.elbelio.software.ejb.tools.NOPScrambler";
		}
		String cfgFile = rarDescriptor.getCfgURL().getFile();
		// The ra.xml is only opened here; the result is ignored.
		ConnectorArchivist.openRaXml("", new File(cfgFile), scramblerClassName);
		Vector jarList = fileInfoProperties.getRarJars(fileName);
		boolean isNeedRenameRarJar = false;
		for (int j = 0; j < jarList.size(); j++) {
		    String s = (String)jarList.get(j);
		    // Every listed jar is expected to be in the table; a missing entry gives a null name.
		    String name = (String) rarjarFileNameTable.get(s);
		    File f = new File(rarjarsDir, name);
		    // The file information is rewritten only when at least one jar name actually changed.
		    if (!s.equals(name)) {
			isNeedRenameRarJar = true;
		    }
		    jarList.set(j, name);
		}
		if (isNeedRenameRarJar) {
		    fileInfoProperties.setRarJars(fileName, jarList);
		}
		URL exURL = rarDescriptor.getExCfgURL();
		File exFile = new File(exURL.getFile());
		ResourceDescriptor exDescriptor = new ResourceDescriptor(exFile, scramblerClassName);
		if( !exDescriptor.isJ2CA15() ){
		    // Only the first resource in the descriptor is examined.
		    Resource resource = (Resource)exDescriptor.getResources().firstElement();
		    JavaImpl javaImpl = resource.getJavaImpl();
		    ClassNode classNode = javaImpl.getClassNode();
		    if( classNode.getCodeBase().size() != 0 ){
			javaImpl.setClassNode(ClassNode.createNode(exDescriptor, classNode.getClassName()));
			exDescriptor.writeXml(exFile, scramblerClassName);
		    }
		}
	    }
	} catch( SAXException ex ){
	    throw ExceptionUtil.convertSAXToLocalDeployment( ex );
	} catch( ArchiveException ex ){
	    throw ExceptionUtil.convertIlligalToLocalDeployment( ex );
	} catch( IOException ex ){
	    throw ExceptionUtil.convertIlligalToLocalDeployment( ex );
	}
    }

    /*
     * Messages
     */
    private void messageStartImporting(String compName){
        // Informational messages are emitted through the error channel and are gated by the
        // error-enabled flag.
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42111-I", "Importing \"{0}\" is in progress.", new String[]{compName});
        }
    }
    private void messageSuccessImporting(String compName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42112-I", "Importing \"{0}\" was successful.", new String[]{compName});
        }
    }
    private void messageStartExporting(String compName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42113-I", "Exporting \"{0}\" is in progress.", new String[]{compName});
        }
    }
    private void messageSuccessExporting(String compName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42114-I", "Sending export information of \"{0}\" was successful.", new String[]{compName});
        }
    }

    private void messageStartCopying(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42180-I", "The resource will now be copied. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageSuccessCopying(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42181-I", "The resource was copied successfully. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageStartDeleting(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42178-I", "The resource will now be deleted. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageSuccessDeleting(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42179-I", "The resource was deleted successfully. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageStartPropertiesChanging(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42174-I", "The resource''s properties will now be set. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageSuccessPropertiesChanging(String compName, String type){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42175-I", "The resource''s properties were set successfully. (display name = {0}, type = {1})", new String[]{compName, type});
        }
    }
    private void messageStartJ2EEAppPropChanging(String compName, String type, String appName){
        if( ContainerMessageText.ERROR_ENABLED ){
            ContainerMessageText.error("KDJE42176-I", "The properties for the internal resource of the J2EE application will now be set. (resource = {0}, type = {1}, J2EE application = {2})", new String[]{compName, type, appName});
        }
    }

    private void messageSuccessJ2EEAppPropChanging(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42177-I", "The properties for the internal resource of the J2EE application were set successfully. (resource = {0}, type = {1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageStartJ2EEResourceAdding(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42168-I", "The resource will now be added to the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageSuccessJ2EEResourceAdding(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42169-I", "The resource was successfully added to the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageStartJ2EEResourceDeleting(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42170-I", "The resource will now be deleted from the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageSuccessJ2EEResourceDeleting(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42171-I", "The resource was successfully deleted from the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    /**
     * Builds a display name from the descriptor's archive URLs. It returns null when there are no
     * URLs, a single decoded file name for one URL, and names joined by " , " for several.
     */
    private String getJarFilesName(JarDescriptor jarDesc) {
        String archiveName = null;
        if (jarDesc.getJarURLs().length == 1) {
            archiveName = URLDecoder.decode(Util.getFileName(jarDesc.getJarURL()));
        } else if (jarDesc.getJarURLs().length > 1) {
            URL[] urls = jarDesc.getJarURLs();
            int nameTotalLength = 0;
            int splitterLength = " , ".length();
			int size = urls.length;
            String[] names = new String[size];
			for(int i=0;i<size;i++) {
                names[i] = URLDecoder.decode(Util.getFileName(urls[i])); 
				nameTotalLength += names[i].length();
			}
		    // The buffer is sized exactly. For "a.jar" and "b.jar" the names add up to 10
		    // characters, plus 3 for one splitter, giving 13, the length of "a.jar , b.jar".
		    int archiveNameLength = nameTotalLength + (splitterLength * (size -1));
            StringBuffer sb = new StringBuffer(archiveNameLength);
            sb.append(names[0]);
			for (int i=1;i<urls.length;i++) {
                sb.append(" , ").append(names[i]);
			}
            archiveName = sb.toString();
        }
        return archiveName;

    }

    /**
     * Imports the EAR itself first, then every module and library JAR found in the temporary
     * binary file, and finally persists the application descriptor and its extended descriptor.
     * The modules are added to the returned EarDescriptor in the order they appear in the archive.
     */
    private EarDescriptor createJ2eeApplicationConfigurationFiles(URL archiveURL,
            byte[] archiveContents,
            String archiveOriginalName,
            JarService peer,
            Application application,
            File tempJ2eeAppBinFile,
            EJBApplication ejbApplication)
            throws LocalDeploymentException {

        EarDescriptor ret;
        JarInputStream is = null;
        try {
            ret = new EarDescriptor();
            
            // The version is forced before checkEar so that the check and the persisted descriptor
            // both see it.
            application.setApplicationVersion("Application 1.4");
            EarUtils.checkEar(application);
            
            JarDescriptor descriptor = new JarDescriptor();
            descriptor.setJarURL(archiveURL);
            descriptor.setJarContents(archiveContents);
            descriptor.setOriginalName(archiveOriginalName);
            
            // A null peer means the import is done by this instance. Otherwise the remote stub is
            // turned back into its JarServer implementation, using the remote object layer that
            // matches mProtocolKind.
            if (peer == null) {
                importJar(descriptor, "ear");
            } else {
                JarServer jarServerImpl = null;
                // protocol kind 1 uses the EJB remote object layer
                if (mProtocolKind == 1) {
                    jarServerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                } else {
                    jarServerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                }
                jarServerImpl.importJar(descriptor, "ear");
            }
            
            // Keyed so that a lookup by archive entry name finds the module's descriptor. Entries
            // that match no key are treated as libraries only if they end in ".jar".
            Map uriDescMap = new HashMap();
            getUriDescMap(uriDescMap, application.getEjbBundleDescriptors());
            getUriDescMap(uriDescMap, application.getWebBundleDescriptors());
            getUriDescMap(uriDescMap, application.getRarDescriptors());
            getUriDescMap(uriDescMap, application.getApplicationClientDescriptors());

            is  = new JarInputStream(new BufferedInputStream(new FileInputStream(tempJ2eeAppBinFile)));
            // handle other entries except for META-INF/application.xml
            while (true) {
                // A null entry marks the end of the archive.
                JarEntry je = is.getNextJarEntry();
                if (je == null) {
                    break;
                }
                String entryName = je.getName();
                // An entry that matches no descriptor and does not end in ".jar" is skipped. The
                // match on ".jar" is case-sensitive.
                BundleDescriptor desc = (BundleDescriptor) uriDescMap.get(entryName);
                if (desc != null) {
                    if (desc instanceof com.elbelio.software.ejb.deployment.EjbBundleDescriptor) {
                        // The extract helpers read the contents of the current entry from the
                        // stream, so they must run before the next getNextJarEntry call.
                        JarDescriptor des = extractModuleJar(is, entryName, 1, desc, peer);
                        ret.addEjbJar(des);
                    } else if (desc instanceof WebBundleDescriptor) {
                        JarDescriptor des = extractModuleJar(is, entryName, 6, desc, peer);
                        ret.addWar(des);
                    } else if (desc instanceof ConnectorDescriptor) {
                        JarDescriptor des = extractModuleJar(is, entryName, 7, desc, peer);
                        ret.addRar(des);
                    } else if (desc instanceof ApplicationClientDescriptor) {
                        JarDescriptor des = extractModuleJar(is, entryName, 2, desc, peer);
                        ret.addApplicationClientJar(des);
                    }
                } else if (entryName.endsWith(".jar")) {
                    JarDescriptor des = extractLibJar(is, entryName, peer);
                    ret.addLibJar(des);
                }
            }

            //--------------------------------------------------------------------
            // Creates the application descriptor.
            //--------------------------------------------------------------------
            DescUtil.setApplicationInit(application);

            // Checks for duplicate EJB lookup names.
            checkDuplicateEjbLookupName(application);

            // Creates the application descriptor data.
            URL appDescURL = ejbApplication.persistAppDesc(ByteSequenceUtil.read(application, 0));
            ret.setCfgURL(appDescURL);

            // Creates the extended application descriptor data.
            URL sunAppDescURL = ejbApplication.persistConfig(ByteSequenceUtil.read(application, 6));
            ret.setExCfgURL(sunAppDescURL);

        } catch (IOException ioe) {
            // IO failures are reported as LocalDeploymentException so that callers handle a single
            // exception type.
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        } finally {
            // The stream is closed on every path. A close failure is converted as well, and it
            // replaces any exception already thrown from the try block.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                throw ExceptionUtil.convertIlligalToLocalDeployment(e);
            }
        }
        return ret;
    }

    /**
     * Reads one module archive from the current entry, attaches its descriptor data, and imports
     * it with the import kind that matches type. An unknown type returns the descriptor without
     * importing it.
     */
    private JarDescriptor extractModuleJar(JarInputStream is, String entryName, int type, BundleDescriptor desc, JarService peer) throws LocalDeploymentException {
        JarDescriptor ret;
        try {
            // Reads the module archive file.
            ret = new JarDescriptor();
            // Consumes the rest of the current entry only.
            byte[] data = ByteSequenceUtil.read(is);

            // Generates URLs of the module archive file and its descriptor.
            String name = desc.getName();
            // Both URLs are built from relative paths, so toURI resolves them against the
            // process's current directory. No file needs to exist at either path.
            URL cfgURL = new File(name + ".xml").toURI().toURL();
            URL jarURL = new File(entryName).toURI().toURL();

            ret.setJarURL(jarURL);
            ret.setJarContents(data);
            ret.setOriginalName(entryName);
            ret.setCfgURL(cfgURL);

            // Reads the descriptor contents of the module archive file and imports it.
            switch (type) {
                case 1: { // EJB-JAR
                    com.elbelio.software.ejb.deployment.EjbBundleDescriptor bundleDesc = (com.elbelio.software.ejb.deployment.EjbBundleDescriptor) desc;
                    // The version is raised before readCfgContents so that the descriptor contents
                    // read into ret carry the new version.
                    if (bundleDesc.isEJB11()) {
                        bundleDesc.setEJBVersion("EJB 2.x");
                    }

                    ret.readCfgContents(bundleDesc);

                    if (peer == null) {
                        // The imported descriptor replaces ret, so the caller receives whatever
                        // importJar returns.
                        ret = importJar(ret, "ejb");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "ejb");
                    }
                    break;
                }
                case 2: { // application client JAR
                    ApplicationClientDescriptor bundleDesc = (ApplicationClientDescriptor) desc;
                    if (bundleDesc.isApplicationClient12()) {
                        bundleDesc.setApplicationClientVersion("ApplicationClient 1.3");
                    }

					// The same descriptor URL is used as both the standard and the extended
					// configuration URL.
					ret.setExCfgURL(cfgURL);

                    ret.readCfgContents(bundleDesc);
                    ret.readExCfgContents(bundleDesc);
                    if (peer == null) {
                        ret = importJar(ret, "ejbclient");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "ejbclient");
                    }
                    break;
                }
                case 6: { // WAR
                    WebBundleDescriptor bundleDesc = (WebBundleDescriptor) desc;
                    if (bundleDesc.isWEB22()) {
                        bundleDesc.setWEBVersion("WEB 2.3");
                    }

                    ret.readCfgContents(bundleDesc);
                    if (peer == null) {
                        ret = importJar(ret, "war");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "war");
                    }
                    break;
                }
                case 7: { // RAR
                    ConnectorDescriptor rarDescriptor = (ConnectorDescriptor) desc;
                    // The resource descriptor derived from the connector supplies the extended
                    // configuration contents.
                    ResourceDescriptor resDescriptor = RarJar.createResourceDescriptor(rarDescriptor);
                    ret.setExCfgURL(cfgURL);
                    ret.readCfgContents(rarDescriptor);
                    ret.readExCfgContents(resDescriptor);

                    if (peer == null) {
                        ret = importJar(ret, "deployrar");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "deployrar");
                    }
                    break;

                }
                // Types other than 1, 2, 6 and 7 fall through with ret set up but not imported.
                default:
            }
        } catch (SAXException sae) {
            throw ExceptionUtil.convertSAXToLocalDeployment(sae);
        } catch (ArchiveException ae) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ae);
        } catch (IOException ie) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ie);
        }
        return ret;
    }

    /**
     * Reads one library JAR from the current entry and returns the descriptor produced by the
     * import, not the one built here.
     */
    private JarDescriptor extractLibJar(JarInputStream is, String entryName, JarService peer) throws LocalDeploymentException {
        JarDescriptor ret;
        try {
            // Reads the library archive file.
            ret = new JarDescriptor();
            byte[] data = ByteSequenceUtil.read(is);

			URL jarURL = new File(entryName).toURI().toURL();

            ret.setJarURL(jarURL);
            ret.setJarContents(data);
            ret.setOriginalName(entryName);

            JarDescriptor jdl = null;
            if (peer == null) {
                jdl = importJar(ret, "libjar");
            } else {
                JarServer peerImpl = null;
                if (mProtocolKind == 1) {
                    peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                } else {
                    peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                }
                jdl = peerImpl.importJar(ret, "libjar");
            }
            return jdl;
        } catch (IOException ie) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ie);
        }
    }

    /*
     * Compares the J2EE application before and after the replacement: module files,
     * optionally the deployment descriptors, annotations and the EJB classes.
     */
    private void compareJ2eeApplication(J2EEApplicationStructure oldAppStruct
            , Application oldApplication
            , J2EEApplicationStructure newAppStruct
            , Application newApplication
            , boolean correspondDeploymentDescriptor) throws LocalDeploymentException {
        try {
            // One tool instance is used for every comparison, so getDetails reports the most
            // recent mismatch.
            J2EEApplicationCompareTool compareTool = new J2EEApplicationCompareTool(true);

            // Compares the module files.
            if (!compareTool.correspondModuleFiles(oldAppStruct, newAppStruct)) {
                // When both J2EE applications don't match, an exception is thrown.
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);

                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }

            // compare application descriptors
            if (correspondDeploymentDescriptor && !compareTool.correspondDeploymentDescriptor(oldApplication, newApplication)) {
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);

                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }

            // compare annotations
            if (!compareTool.correspondAnnotation(oldAppStruct.getEjbAnnotationFiles()
                    , newAppStruct.getEjbAnnotationFiles())
                || !compareTool.correspondAnnotation(oldAppStruct.getWarAnnotationFiles()
                    , newAppStruct.getWarAnnotationFiles())) {

                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }

            Vector itemsOfOldApp = oldApplication.getEjbDescriptors();
            Map ejbJarOfOldApp = oldAppStruct.getEjbArchiveFiles();
            Map libJarOfOldApp = oldAppStruct.getLibArchiveFiles();
            Map refLibJarOfOldApp = oldAppStruct.getRefLibArchiveFiles();
            // Class-path order is EJB archives, then referenced libraries, then libraries. The
            // LinkedHashSet keeps that order while dropping repeated File objects.
            int jarIndex = 0;
            int tempCount = ejbJarOfOldApp.size() + libJarOfOldApp.size() + refLibJarOfOldApp.size();
            Set jarSet = new LinkedHashSet(tempCount);
            jarSet.addAll(ejbJarOfOldApp.values());
            jarSet.addAll(refLibJarOfOldApp.values());
            jarSet.addAll(libJarOfOldApp.values());
            tempCount = jarSet.size();
            URL[] jarUrlsOfOldApp = new URL[tempCount];
            Iterator it = jarSet.iterator();
            while (tempCount > 0) {
                jarUrlsOfOldApp[jarIndex] = ((File) it.next()).toURI().toURL();
                jarIndex++;
                tempCount--;
            }

            // EJBClass of the J2EE application before the replacement
            Map ejbClassOfOldApp = null;
            // A failure to load the interfaces is only logged. The map then stays null, and the
            // class comparison below is skipped.
            try {
                ejbClassOfOldApp = compareTool.getEjbInterfaces(itemsOfOldApp, jarUrlsOfOldApp);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            Vector itemsOfNewApp = newApplication.getEjbDescriptors();
            Map ejbJarOfNewApp = newAppStruct.getEjbArchiveFiles();
            Map libJarOfNewApp = newAppStruct.getLibArchiveFiles();
            Map refLibJarOfNewApp = oldAppStruct.getRefLibArchiveFiles();
            jarSet.clear();
            jarSet.addAll(ejbJarOfNewApp.values());
            jarSet.addAll(refLibJarOfNewApp.values());
            jarSet.addAll(libJarOfNewApp.values());

            jarIndex = 0;
            // The URL array is sized from the set, after duplicates are removed.
            tempCount = jarSet.size();
            URL[] jarUrlsOfNewApp = new URL[tempCount];
            it = jarSet.iterator();
            while (tempCount > 0) {
                jarUrlsOfNewApp[jarIndex] = ((File) it.next()).toURI().toURL();
                jarIndex++;
                tempCount--;
            }

            // EJBClass of the J2EE application after the replacement
            Map ejbClassOfNewApp = null;
            try {
                ejbClassOfNewApp = compareTool.getEjbInterfaces(itemsOfNewApp, jarUrlsOfNewApp);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            // Compares EJBClass instances.
            if (ejbClassOfOldApp != null && ejbClassOfNewApp != null
                    && !compareTool.containClasses(ejbClassOfOldApp, ejbClassOfNewApp)) {
                // When both J2EE applications don't match, an exception is thrown.
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }
        } catch (LocalDeploymentException lde) {
            throw lde;
        } catch (IOException ioe) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    /**
     * Compares the EJB interfaces of the stored application structure against the same class path
     * with some archives swapped out. replacedFiles maps an archive file name to its replacement
     * File.
     */
    private void compareJ2eeApplication(int compareLevel, Map replacedFiles) throws LocalDeploymentException {
        try {
            Map ejbJarFilesOfOldApp = updateAppStruct.getEjbArchiveFiles();
            Map libJarFilesOfOldApp = updateAppStruct.getLibArchiveFiles();
            Map refLibJarFilesOfOldApp = updateAppStruct.getRefLibArchiveFiles();
            int ejbSize = ejbJarFilesOfOldApp.size();
            int libSize = libJarFilesOfOldApp.size();
            int refLibSize = refLibJarFilesOfOldApp.size();

            // nothing to compare without EJB archives or with compare level 0
            if (ejbSize == 0 || compareLevel == 0) {
                return;
            }

            J2EEApplicationCompareTool compareTool = new J2EEApplicationCompareTool(true);
            Vector ejbdeploymentDescriptors = updateAppStruct.getApplication().getEjbDescriptors();
            int jarIndex = 0;
            int jarCount = ejbSize + libSize + refLibSize;
            // The two arrays are parallel: index i holds the same archive, either replaced or
            // original. Their order is EJB archives, referenced libraries, then libraries.
            URL[] replacedArchiveJarUrls = new URL[jarCount];
            URL[] archiveJarUrls = new URL[jarCount];
            String fileName;
            File replacedFile;
            Iterator it = ejbJarFilesOfOldApp.keySet().iterator();
            // The size counters bound the loops and are used up by them, so they cannot be reused
            // afterwards.
            while (ejbSize > 0) {
                fileName = (String) it.next();
                URL archiveJarUrl = ((File) ejbJarFilesOfOldApp.get(fileName)).toURI().toURL();
                replacedFile = (File) replacedFiles.get(fileName);
                // An archive that was not replaced gets the same URL in both arrays, so only
                // replaced archives can make the two class sets differ.
                if (replacedFile == null) {
                    replacedArchiveJarUrls[jarIndex] = archiveJarUrl;
                    archiveJarUrls[jarIndex] = archiveJarUrl;
                } else {
                    replacedArchiveJarUrls[jarIndex] = replacedFile.toURI().toURL();
                    archiveJarUrls[jarIndex] = archiveJarUrl;
                }
                jarIndex++;
                ejbSize--;
            }

            // Referenced libraries are never looked up in replacedFiles and always keep their
            // original URL.
            if (refLibSize > 0) {
                it = refLibJarFilesOfOldApp.keySet().iterator();
                while (refLibSize > 0) {
                    URL archiveJarUrl = ((File) refLibJarFilesOfOldApp.get((String) it.next())).toURI().toURL();
                    replacedArchiveJarUrls[jarIndex] = archiveJarUrl;
                    archiveJarUrls[jarIndex] = archiveJarUrl;
                    jarIndex++;
                    refLibSize--;
                }
            }

            if (libSize > 0) {
                it = libJarFilesOfOldApp.keySet().iterator();
                while (libSize > 0) {
                    fileName = (String) it.next();
                    URL archiveJarUrl = ((File) libJarFilesOfOldApp.get(fileName)).toURI().toURL();
                    replacedFile = (File) replacedFiles.get(fileName);
                    if (replacedFile == null) {
                        replacedArchiveJarUrls[jarIndex] = archiveJarUrl;
                        archiveJarUrls[jarIndex] = archiveJarUrl;
                    } else {
                        replacedArchiveJarUrls[jarIndex] = replacedFile.toURI().toURL();
                        archiveJarUrls[jarIndex] = archiveJarUrl;
                    }
                    jarIndex++;
                    libSize--;
                }
            }

            // EJB-Interface of the J2EE application after the replacement
            Map classesOfReplacedJarFiles = null;
            try {
                // Both interface lookups use the same stored EJB descriptors; only the class path
                // differs.
                classesOfReplacedJarFiles = compareTool.getEjbInterfaces(ejbdeploymentDescriptors, replacedArchiveJarUrls);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            // EJB-Interface of the J2EE application before the replacement
            Map classesOfOldJarFiles = null;
            try {
                classesOfOldJarFiles = compareTool.getEjbInterfaces(ejbdeploymentDescriptors, archiveJarUrls);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            // Compares EJBClass instances.
            if (classesOfReplacedJarFiles != null && classesOfOldJarFiles != null
                    && !compareTool.containClasses(classesOfReplacedJarFiles, classesOfOldJarFiles)) {
                // When both J2EE applications don't match, an exception is thrown.
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }
        } catch (LocalDeploymentException lde) {
            throw lde;
        } catch (IOException ioe) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

	private void moveRuntimeFiles(J2EEApplicationStructure oldFS, J2EEApplicationStructure newFS) throws LocalDeploymentException {
		try {
			InputStream is = null;
			OutputStream os = null;

			// Move app.properties file.
			try {
				File src = oldFS.getAppPropertiesFile();
				// app.properties and stubs.jar go into codeBaseDir, not into the new structure,
				// unlike the other runtime files.
				File dest = new File(this.codeBaseDir, "app.properties");
				is = new FileInputStream(src);
				is = new BufferedInputStream(is);
				os = new FileOutputStream(dest);
				os = new BufferedOutputStream(os);
				FileUtil.copy(is, os);
			} finally {
				// is and os are shared by every block below, so a stream closed here is closed
				// again by later finally blocks if the next open fails first.
				if (is != null) is.close();
				if (os != null) os.close();
			}

			// Move Hitachi J2EE application.xml file.
			try {
				File src = oldFS.getHitachiJ2eeAppXmlFile();
				File dest = newFS.getHitachiJ2eeAppXmlFile();
				is = new FileInputStream(src);
				is = new BufferedInputStream(is);
				os = new FileOutputStream(dest);
				os = new BufferedOutputStream(os);
				FileUtil.copy(is, os);
			} finally {
				if (is != null) is.close();
				if (os != null) os.close();
			}

			// Move runtime XML files for CAR.
			Set moduleNames = oldFS.getCliModuleNames();
			int moduleCount = moduleNames.size();
			if (moduleCount > 0) {
				Map srcMap = oldFS.getCliRuntimeXmlFiles();
				Map destMap = newFS.getCliRuntimeXmlFiles();
				Iterator moduleNameIterator = moduleNames.iterator();
				// The loop is bounded by the set's size, not hasNext(), so every name in the set
				// is copied exactly once.
				while (moduleCount > 0) {
					String key = (String) moduleNameIterator.next();
					// A module name missing from either map yields a null File here, and the
					// stream constructor then fails before anything is copied.
					File src = (File) srcMap.get(key);
					File dest = (File) destMap.get(key);
					try {
						is = new FileInputStream(src);
						is = new BufferedInputStream(is);
						os = new FileOutputStream(dest);
						os = new BufferedOutputStream(os);
						FileUtil.copy(is, os);
					} finally {
						if (is != null) is.close();
						if (os != null) os.close();
					}
					--moduleCount;
				}
			}
			
			// Move runtime XML files for RAR.
			moduleNames = oldFS.getRarModuleNames();
			moduleCount = moduleNames.size();
			if (moduleCount > 0) {
				Map srcMap = oldFS.getRarRuntimeXmlFiles();
				Map destMap = newFS.getRarRuntimeXmlFiles();
				Iterator moduleNameIterator = moduleNames.iterator();
				while (moduleCount > 0) {
					String key = (String) moduleNameIterator.next();
					File src = (File) srcMap.get(key);
					File dest = (File) destMap.get(key);
					try {
						is = new FileInputStream(src);
						is = new BufferedInputStream(is);
						os = new FileOutputStream(dest);
						os = new BufferedOutputStream(os);
						FileUtil.copy(is, os);
					} finally {
						if (is != null) is.close();
						if (os != null) os.close();
					}
					--moduleCount;
				}
			}

			// Move stubs.jar file.
			try {
				File src = oldFS.getStubsJarFile();
				// stubs.jar is optional: when the old structure has no such regular file, nothing
				// is written and any existing copy in codeBaseDir is left untouched.
				if ((src != null) && (src.isFile())) {
					File dest = new File(this.codeBaseDir, "stubs.jar");
					is = new FileInputStream(src);
					is = new BufferedInputStream(is);
					os = new FileOutputStream(dest);
					os = new BufferedOutputStream(os);
					FileUtil.copy(is, os);
				}
			} finally {
				if (is != null) is.close();
				if (os != null) os.close();
			}
		} catch (IOException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}


	private void moveJ2eeXmlFiles(J2EEApplicationStructure oldFS, J2EEApplicationStructure newFS) throws LocalDeploymentException {
		try {
			// move application.xml to newFS.
			FileUtil.copy(oldFS.getApplicationXmlFile(), newFS.getApplicationXmlFile());

			// move XML files for module to newFS.
			FileUtil.copyFiles(oldFS.getCliNormalXmlFiles(), newFS.getCliNormalXmlFiles());
			FileUtil.copyFiles(oldFS.getEjbNormalXmlFiles(), newFS.getEjbNormalXmlFiles());
			FileUtil.copyFiles(oldFS.getRarNormalXmlFiles(), newFS.getRarNormalXmlFiles());
			FileUtil.copyFiles(oldFS.getWarNormalXmlFiles(), newFS.getWarNormalXmlFiles());
		} catch (IOException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}

	private void startNewJ2eeApplication() throws LocalDeploymentException {
		try {
			// Without an update list the whole application is deployed; with one, only the listed
			// changes are applied.
			if (updateListFile == null)
				container.deploy(null, 2);
			else
				container.deployUpdateApplication(null, 2, updateListFile);
		} catch(Throwable e) {
			Throwable t = e;

			String detail = null;
			if (t instanceof EJBServerException) {
				EJBServerException ejbEx = (EJBServerException) t;
				String id = ejbEx.getID();
				String msg = ejbEx.getMessage();

				// The capacity is only a starting size; StringBuffer grows as needed, so the
				// message length does not have to fit it.
				StringBuffer tmp = new StringBuffer(id.length() + id.length() + 1);
				tmp.append(id);
				tmp.append(" ");
				tmp.append(msg);

				KeyedMessage[] args = ejbEx.getKeyedMessages();
				if (args == null) {
					detail = tmp.toString();
				} else {
					// The ID and message are joined before formatting, so placeholders in either
					// are filled from the keyed messages.
					detail = MessageFormat.format(tmp.toString(), args);
				}
			}
			else {
				detail = t.toString();
			}

			// Every failure, checked or not, is reported to the caller as a single KDJE42203-E
			// exception carrying the original text as its detail.
			LocalDeploymentException ex = new LocalDeploymentException(
				"KDJE42203-E",
				"An attempt to start the J2EE application after completion of replacement processing has failed. (details = {0})",
				new String[] {detail});
			ExceptionLog.putStackTraceLog(ex);
			if (ContainerMessageText.ERROR_ENABLED)
				ContainerMessageText.error(ex.getID(), ex.getMessage());
			throw ex;
		}
	}

	public synchronized EarDescriptor importEarJar(EarDescriptor ear, boolean create, int generate, int compile, String destinationURL, boolean realizingUpdateApplication, CommandInfo cmdInfo) throws EJBServerException {
		// Request and reply are traced to the RMI call logger only for protocol kind 2.
		if (mProtocolKind == 2) {
			mRMISvLogger.finer("Receive Request");
		}
		try {
			// The lock is held for the whole import and released in finally even when the import
			// throws.
			LockManager.beginOperation(cmdInfo);
			return importEarJar(ear, create, generate, compile, destinationURL, realizingUpdateApplication);
		}
		finally {
			LockManager.finishOperation(cmdInfo);
			if (mProtocolKind == 2) {
				mRMISvLogger.finer("Send Reply");
			}
		}
	}

	private void addDisplayNameToDNTable(String id, String dn, String key) throws LocalDeploymentException {
		HashMap refDNTable = (HashMap)this.displayNameTable.get(key);
		if (refDNTable != null) {
			// Registering an ID that is already present in the table for this key is an error
			// rather than an overwrite.
			if (true == refDNTable.containsKey(id)) {
				LocalDeploymentException ex = new LocalDeploymentException("KDJE42115-E", 
						"An unexpected exception occurred. Details = {0}",
						new String[] {"The display name entry already exists."});
				ExceptionLog.putStackTraceLog(ex);
				throw ex;
			}
			refDNTable.put(id, dn);
		}
		else{
			// A table for a key is created only for these eight known keys; an entry for any other
			// key is dropped without error.
			if (key.equals("deployrar") || key.equals("ejb") || key.equals("war")
				|| key.equals("rar") || key.equals("jdbcjar") || key.equals("mail")
				|| key.equals("libjar") || key.equals("javabeans")){
			HashMap refdisplayNameTable = new HashMap();
			refdisplayNameTable.put(id, dn);
			this.displayNameTable.put(key, refdisplayNameTable);
			}
		}
	}

	private String deleteDisplayNameFromDNTable(String id, String key) throws LocalDeploymentException {
		HashMap refDNTable = (HashMap)this.displayNameTable.get(key);
		String dn = null;
		if ((refDNTable != null) && (true == refDNTable.containsKey(id)))
		{
			dn = (String)refDNTable.remove(id);
		} else {
			// On a miss the table is rebuilt before giving up, so entries added elsewhere since
			// the last rebuild are still found. A server with no root jar service is treated as
			// the root.
			refreshDNTable(rootJarService == null);
			refDNTable = (HashMap) displayNameTable.get(key);
			if (refDNTable == null) {
				LocalDeploymentException ex = new LocalDeploymentException("KDJE42115-E",
						"An unexpected exception occurred. Details = {0}",
						new String[] {"No such display-name entry."});
				ExceptionLog.putStackTraceLog(ex);
				throw ex;
			}

			// After a rebuild, an ID still missing returns null instead of throwing; only a
			// missing table for the key is an error.
			if (refDNTable.containsKey(id)) {
				dn = (String) refDNTable.remove(id);
			}
		}
		return dn;
	}

	private String getDisplayNameFromDNTable(String id, String key) throws LocalDeploymentException {
		HashMap refDNTable = (HashMap)this.displayNameTable.get(key);
		String dn = null;
		if ((refDNTable != null) && (true == refDNTable.containsKey(id)))
		{
			dn = (String)refDNTable.get(id);
		} 
		else {
			refreshDNTable(rootJarService == null);
			refDNTable = (HashMap) displayNameTable.get(key);
			// Returns null when the ID is not found even after a rebuild.
			if (refDNTable != null && refDNTable.containsKey(id)) {
				dn = (String) refDNTable.get(id);
			}
		}
		return dn;
	}

	private String changeDisplayNameToDNTable(String id, String newValue, String key) throws LocalDeploymentException {
		// The lookup has no effect on the result, but it rebuilds the table on a miss before the
		// delete runs.
		getDisplayNameFromDNTable(id, key);
		// The old entry must be removed first, because adding an ID that is already present
		// throws.
		deleteDisplayNameFromDNTable(id, key);
		addDisplayNameToDNTable(id, newValue, key);
		return newValue;
	}

	/**
	 * Rebuilds the display-name table from the currently deployed jars.
	 * @param isRootJarServer true to also register RAR, mail, JDBC and JavaBeans jars,
	 *                        false to register library jars instead
	 */
	private void refreshDNTable(boolean isRootJarServer) throws LocalDeploymentException {
		try {
			String dn = null;
			HashMap m = null;
			// Each inner table is cleared before the outer map is emptied, so no table handed out
			// earlier keeps stale entries.
			Iterator ii = this.displayNameTable.keySet().iterator();
			while (ii.hasNext()) {
				m = (HashMap) displayNameTable.get(ii.next());
				m.clear();
			}
			this.displayNameTable.clear();

			// for DeployRAR
			JarDescriptor[] arryDeployRarJD = getDeployedRarJarsInternal();
			if (arryDeployRarJD != null) {
				for (int i = 0; i < arryDeployRarJD.length; i++) {
					dn = arryDeployRarJD[i].getName();
					// A descriptor with no name falls back to the display name read from its
					// contents; if that fails, the empty string is stored so the ID is still
					// registered.
					if (dn == null) {
						try {
							dn = getDisplayNameFromJarDesc(arryDeployRarJD[i], 3);
						} catch (LocalDeploymentException e) {
							dn = "";
						}
					}
					addDisplayNameToDNTable(arryDeployRarJD[i].getID(), dn, "deployrar");
				}
			}

			// for EJBJar
			JarDescriptor[] arryRefJD = getEJBJarsInternal();
			if (arryRefJD != null)
			{
				for (int i = 0; i < arryRefJD.length; i++)
				{
					dn = arryRefJD[i].getName();
					if (dn == null)
					{
						try
						{
							dn = getDisplayNameFromJarDesc(arryRefJD[i], 1);
						}
						catch (LocalDeploymentException e)
						{
							dn = "";
						}
					}
					addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "ejb");
				}
			}

			// for WAR
			arryRefJD = getWarJarsInternal();
			if (arryRefJD != null)
			{
				for (int i = 0; i < arryRefJD.length; i++)
				{
					dn = arryRefJD[i].getName();
					if (dn == null)
					{
						try
						{
							dn = getDisplayNameFromJarDesc(arryRefJD[i], 6);
						}
						catch (LocalDeploymentException e)
						{
							dn = "";
						}
					}
					addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "war");
				}
			}

			if (isRootJarServer) {
				// for RAR
				arryRefJD = getJars("rar");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 7);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "rar");
					}
				}
	
				// for Mail
				arryRefJD = getJars("mail");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 10);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "mail");
					}
				}
	
				// for JDBCJar
				arryRefJD = getJars("jdbcjar");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 9);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "jdbcjar");
					}
				}
	
				// for JavaBeansJar
				arryRefJD = getJars("javabeans");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 12);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "javabeans");
					}
				}
			} else {
				// for LibJar
				arryRefJD = getLibJarsInternal();
				if (arryRefJD != null) {
					for (int i = 0; i < arryRefJD.length; i++) {
						dn = arryRefJD[i].getName();
						if (dn == null) {
							try {
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 8);
							} catch (LocalDeploymentException e) {
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "libjar");
					}
				}
			}
		} catch (Throwable e) {
			// Any failure in the rebuild, including one from a single jar, leaves the table partly
			// filled and is rethrown as a deployment exception.
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.JarServer.refreshDNTable", "com/elbelio/software/ejb/server/JarServer.java", 16467);
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}

	private boolean isConnectionFactoryImpl(File destFullPathFile, String className) throws LocalDeploymentException {
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(destFullPathFile);
			Enumeration entryEnum = zipFile.entries();
			boolean isExists = false;
			// The loop is bounded by the entry count, so nextElement() is called exactly once per
			// entry.
			for (int i = 0; i < zipFile.size(); i++) {
				String zipEntraryFile = ((ZipEntry) entryEnum.nextElement()).getName().replace('/', '.');
				// Entry paths are turned into dotted names and matched by prefix. For example
				// "com/x/Impl.class" becomes "com.x.Impl.class", which matches className
				// "com.x.Impl".
				if (zipEntraryFile.startsWith(className)) {
					isExists = true;
					break;
				}
			}
			return isExists;
		} catch (IOException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					// A failure while closing replaces any result or exception from the try block.
					throw ExceptionUtil.convertIlligalToLocalDeployment(e);
				}
			}
		}
	}

	private byte[] deleteCodeBase(byte[] destRad) throws LocalDeploymentException
	{
		byte[] newRad = destRad;
		ResourceDescriptor rd = extractResourceDescriptor(newRad);

		
		boolean isJ2ca15compliant = rd.isJ2CA15();
		// Only descriptors that are not J2CA 1.5 are rewritten; for 1.5 descriptors, and when
		// there is no code base, the input array is returned unchanged.
		if (!isJ2ca15compliant)
		{
			// Only the first resource's class node is handled here.
			Resource resource = (Resource) rd.getResources().firstElement();
			JavaImpl javaImpl = resource.getJavaImpl();
			ClassNode classNode = javaImpl.getClassNode();
			Vector codeBase = classNode.getCodeBase();

			if (codeBase.size() != 0)
			{
				try
				{
					// delete CodeBase from ClassNode.
					ClassNode newClassNode = ClassNode.createNode(rd, classNode.getClassName());
					javaImpl.setClassNode(newClassNode);
					newRad = ByteSequenceUtil.read(rd);
				}
				catch (DOMException e)
				{
					throw ExceptionUtil.convertIlligalToLocalDeployment(e);
				}
				catch (IOException e)
				{
					throw ExceptionUtil.convertIlligalToLocalDeployment(e);
				}
			}
		}
		return newRad;
	}

	private ResourceDescriptor extractResourceDescriptor(byte[] destRad) throws LocalDeploymentException
	{
		ResourceDescriptor rd = null;
		InputStream is = null;
		try
		{
			is = new ByteArrayInputStream(destRad);
			// The descriptor is parsed with the NOPScrambler class named here.
			rd = new ResourceDescriptor(is, "com.elbelio.software.ejb.tools.NOPScrambler");
		}
		catch (SAXException e)
		{
			throw ExceptionUtil.convertSAXToLocalDeployment(e);
		}
		catch (IOException e)
		{
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					ExceptionLog.putStackTraceLog(e);
				}
			}
		}
		return rd;
	}

	/**
     * Writes the module directories and descriptor files of an extracted
     * application below the given directory.
     */
    private void createFilesForExtractApp(final File filepath, final ApplicationDirectory appsDir,
            final JarServer moduleRoot) throws LocalDeploymentException {
        try {
            // Declaration of File-objects. J2EEApplication/BundleDir
            File ejbJarsDir = null;
            File libJarsDir = null;
            File warsDir = null;
            // Generates the directory IDs of the modules
            final JarIDManager cIdGenerator = new JarIDManager();

            // Get the Application object.
            final Application appBundle = appsDir.getApplication();
            // Get the Mapping of ModuleFile and Module URI for EjbJar
            final Hashtable modUriTable = appsDir.getEjbJarMapping();
            // Get the Set of ModuleFile for EjbJar
            final Set moduleFiles = modUriTable.keySet();
            final Iterator it = moduleFiles.iterator();
            // The "ejbjars" directory is created only when there is at least one EJB JAR;
            // otherwise it stays null and the loop body never runs.
            if (moduleFiles.size() != 0) {
                // Make a directory below the current directory.
                ejbJarsDir = new File(filepath, "ejbjars");
                ejbJarsDir.mkdir();
            }
            while (it.hasNext()) {
                final File moduleF = (File) it.next();
                final String cName = cIdGenerator.getIDForEjbJar(moduleF.getName());
                final File cidDir = new File(ejbJarsDir, cName);
                cidDir.mkdir();
                final String moduleUri = (String) modUriTable.get(moduleF);
                final FileInfoProperties properties = new FileInfoProperties(cidDir);
                properties.setOriginalName(cidDir.getName(), moduleUri);
                properties.setExtractPath(moduleF.getPath());
                final String ejbJarXmlPath = moduleF.getPath() + File.separator
                        + ApplicationDirectory.EJBJARXML_DESTINATION;
                final File ejbJarXml = new File(ejbJarXmlPath);
                // The ejb-jar.xml copy is skipped when the extracted module has no such file.
                if (ejbJarXml.exists()) {
                    FileUtil.copy(ejbJarXml, new File(cidDir + File.separator + "ejb-jar.xml"));
                }
                final com.elbelio.software.ejb.deployment.EjbBundleArchivist ejbArc = (com.elbelio.software.ejb.deployment.EjbBundleArchivist) appBundle.getEjbBundleByUri(moduleUri)
                        .getArchivist();
                if (ejbArc.hasAnnotationsXml()) {
                    final byte[] annotationsXml = ejbArc.saveAnnotationsXml();
                    final ByteArrayInputStream in = new ByteArrayInputStream(annotationsXml);
                    final File annotationsFile = new File(cidDir + File.separator + "hitachi-annotations.xml");
                    final FileOutputStream out = new FileOutputStream(annotationsFile);
                    // The finally block closes both streams even when the copy throws.
                    try {
                        FileUtil.copy(in, out);
                    } finally {
                        in.close();
                        out.close();
                    }
                }
            }

            final Set libjars = appsDir.getLibraryJars();
            final Iterator libIt = libjars.iterator();
            // The "libjars" directory is created only when library JARs exist, the same rule as
            // for "ejbjars".
            if (libjars.size() != 0) {
                // Make a directory below the current directory.
                libJarsDir = new File(filepath, "libjars");
                libJarsDir.mkdir();
            }
            while (libIt.hasNext()) {
                final String modulepath = (String) libIt.next();
                final File modulefile = new File(modulepath);
                final String cName2 = cIdGenerator.getIDForLibraryJar(modulefile.getName());
                final File cidDir2 = new File(libJarsDir, cName2);
                cidDir2.mkdir();
                // The library URI is the module path relative to the application root, with '/'
                // separators. For root "/apps/a" and path "/apps/a/lib/x.jar", skipping 7 + 1
                // characters gives "lib/x.jar". Every library path must begin with the root path.
                final String libUri = modulepath.substring(appsDir.getRoot().getPath().length() + 1,
                        modulepath.length()).replace(File.separatorChar, '/');
                final FileInfoProperties properties = new FileInfoProperties(cidDir2);
                properties.setOriginalName(cName2, libUri);
                properties.setExtractPath(modulepath);
            }

            final Hashtable warModUriTable = appsDir.getWarMapping();
            final Set warFiles = warModUriTable.keySet();
            final Iterator warIt = warFiles.iterator();
            // The "wars" directory is likewise created only when there is at least one WAR.
            if (warFiles.size() != 0) {
                // Make a directory below the current directory.
                warsDir = new File(filepath, "wars");
                warsDir.mkdir();
            }
            while (warIt.hasNext()) {
                final File moduleF = (File) warIt.next();
                final String cName = cIdGenerator.getIDForWar(moduleF.getName());
                final File cidDir = new File(warsDir, cName);
                cidDir.mkdir();
                final String moduleUri = (String) warModUriTable.get(moduleF);
                final FileInfoProperties properties = new FileInfoProperties(cidDir);
                properties.setOriginalName(cidDir.getName(), moduleUri);
                properties.setExtractPath(moduleF.getPath());
                final String webXmlPath = moduleF.getPath() + File.separator
                        + ApplicationDirectory.WEBXML_DESTINATION;
                // Unlike ejb-jar.xml, web.xml is copied without checking whether it exists.
                FileUtil.copy(new File(webXmlPath), new File(cidDir + File.separator + "web.xml"));
                final com.elbelio.software.ejb.deployment.WebBundleArchivist webArc = (com.elbelio.software.ejb.deployment.WebBundleArchivist) appBundle
                        .getWebBundleDescriptorByUri(moduleUri).getArchivist();
                if (webArc.hasAnnotationsXml()) {
                    final byte[] annotationsXml = webArc.saveAnnotationsXml();
                    final ByteArrayInputStream in = new ByteArrayInputStream(annotationsXml);
                    final File annotationsFile = new File(cidDir + File.separator + "hitachi-annotations.xml");
                    final FileOutputStream out = new FileOutputStream(annotationsFile);
                    try {
                        FileUtil.copy(in, out);
                    } finally {
                        in.close();
                        out.close();
                    }
                }
            }
            // Resource adapters are imported before application.xml is written, so a failing RAR
            // import leaves the directory without application.xml and hitachi-j2ee-app.xml.
            deployRarsForExtractApp(filepath, appsDir, moduleRoot);
            
            // Create application.xml
            final Application applicationDesc = appsDir.getApplication();
            DescUtil.setApplicationInit(applicationDesc);
            
            // The lookup-name check runs before any descriptor is saved, so a duplicate stops
            // deployment before application.xml exists.
            checkDuplicateEjbLookupName(applicationDesc);
            
            // Get the Archivist of the deployment descriptor.
            final ApplicationArchivist appArc = applicationDesc.getApplicationArchivist();
            // Store the application deployment descriptor to the file(application.xml).
            appArc.saveApplicationXml(new File(filepath, "application.xml"));
            // Store the application deployment descriptors to the file(hitachi-j2ee-app.xml).
            appArc.saveRuntimeXml(new File(filepath, "hitachi-j2ee-app.xml"));
        } catch (final LocalDeploymentException lde) {
            // A LocalDeploymentException is rethrown unchanged so it is neither logged a second
            // time nor wrapped again; every other Throwable is logged and converted below.
            throw lde;
        } catch (final Throwable t) {
            ExceptionLog.putStackTraceLog(t);
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }
    }
    
    

    private void deployRarsForExtractApp(final File filepath, final ApplicationDirectory appsDir, 
    		final JarServer moduleRoot) throws Exception {
    	
    	File root = appsDir.getRoot();
    	final Application applicationDesc = appsDir.getApplication();
    	Set keys = applicationDesc.getRarDescriptorArchiveMap().keySet();
    	final Iterator iter = keys.iterator();
    	while (iter.hasNext()) {
            final String rarPath =(String) iter.next();
    		// RAR archive keys are paths relative to the application root.
    		final File rarFile = new File(root, rarPath);
    		final ConnectorDescriptor connectorDescriptor = applicationDesc.getRarDescriptorByUri(rarPath);
    		final ResourceDescriptor resourceDescriptor = RarJar.createResourceDescriptor(connectorDescriptor);
    		final URL resourceURL =  new File("ra.xml").toURI().toURL();

    		// Create a JarDescriptor
            final JarDescriptor localJarDescriptor = new JarDescriptor();
            localJarDescriptor.setOriginalName(rarPath);
            localJarDescriptor.readCfgContents(connectorDescriptor);
            localJarDescriptor.readExCfgContents(resourceDescriptor);
            localJarDescriptor.setExtractPath(rarFile.getCanonicalPath());
            localJarDescriptor.setCfgURL(resourceURL);
            localJarDescriptor.setExCfgURL(resourceURL);
    		
            // deploy .rar File
    		moduleRoot.importJar(localJarDescriptor, "deployrar");
    	}
    }

    File getCodeBaseDir() {
        return codeBaseDir;
    }

    private boolean hasAppDirsPath(final String appsPath) throws EJBServerException {
        boolean ret = false;
        
        try {
            int appMode = 0;

			final EJBService ejbSvc = ejbService;
			// Both application modes are searched, 0 first and then 1. A matching directory path
			// in either mode makes the result true.
			EJBApplication apps[] = ((EJBServer) ejbSvc).findAll(appMode);
			int napps = apps.length;
			for (int i = 0; i < napps; i++) {
				J2EEApplicationContainer container = null;

				// Protocol kind 1 resolves the remote reference through EJBPortableRemoteObject;
				// every other kind goes through DeployPortableRemoteObject.
				if (mProtocolKind == 1) {
					container = (J2EEApplicationContainer) EJBPortableRemoteObject.toImpl(apps[i]);
				} else {
					container = (J2EEApplicationContainer) DeployPortableRemoteObject.toImpl(apps[i]);
				}

				if (appsPath.equals(container.getApplicationDirectoryPath())) {
					ret = true;
					break;
				}
			}

			// The second pass runs even when the first pass already matched; the break only leaves
			// the first loop.
			appMode = 1;
			apps = ((EJBServer) ejbSvc).findAll(appMode);
			napps = apps.length;
			for (int i = 0; i < napps; i++) {
				J2EEApplicationContainer container = null;

				if (mProtocolKind == 1) {
					container = (J2EEApplicationContainer) EJBPortableRemoteObject.toImpl(apps[i]);
				} else {
					container = (J2EEApplicationContainer) DeployPortableRemoteObject.toImpl(apps[i]);
				}

				if (appsPath.equals(container.getApplicationDirectoryPath())) {
					ret = true;
					break;
				}
			}
        } catch (final NoSuchObjectException nsoe) {
        	// NoSuchObjectException is converted to EJBServerException; no other exception is
        	// caught here.
        	throw ExceptionUtil.convertIlligalToEJBServer(nsoe);
        }
        
        return ret;
    }

    /**
	 * Duplication check of the J2EE application lookup name
	 * Switch of case-sensitive check
	 */
	private void checkApplicationLookupName(final String applicationName, final String lookupName, final int applicationMode)
			throws LocalDeploymentException
	{
		// Switch of case-sensitive check
		boolean isDeployApplicationCheckCaseSensitive = Boolean
				.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled");
		try {
			// When the system property is unset or not "true", Boolean.getBoolean returns false.
			// In that case names are compared ignoring case against every application in the same
			// mode.
			if (!isDeployApplicationCheckCaseSensitive) {
				EJBApplication[] applications = getAllApps(applicationMode);
				int length = applications.length;
				for (int i = 0; i < length; i++) {
					EJBApplication application = applications[i];
					String existName = application.getName();
					// Under this rule, "MyApp" and "myapp" count as duplicates.
					if (existName.equalsIgnoreCase(lookupName)) {
						final LocalDeploymentException lde = new LocalDeploymentException(
								"KDJE42165-E", "A J2EE application having the same lookup name already exists. "
										+ "(J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
								new String[] { applicationName, lookupName,
										EJBApplication.APPLICATIONMODES[applicationMode] });
						// The error is logged with its stack trace and, if error logging is
						// enabled, as a message before it is thrown.
						ExceptionLog.putStackTraceLog(lde);
						if (MessageLogger.isErrorEnabled()) {
							MessageLogger.log(1L, lde.getID(), lde.getMessage());
						}
						throw lde;
					}
				}
			} else {
				// duplicate check
				if (ejbService.find(lookupName, applicationMode) != null) {
					final LocalDeploymentException lde = new LocalDeploymentException(
							"KDJE42165-E", "A J2EE application having the same lookup name already exists. "
									+ "(J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
							new String[] { applicationName, lookupName,
									EJBApplication.APPLICATIONMODES[applicationMode] });
					ExceptionLog.putStackTraceLog(lde);
					if (MessageLogger.isErrorEnabled()) {
						MessageLogger.log(1L, lde.getID(), lde.getMessage());
					}
					throw lde;
				}
			}
		} catch (EJBServerException e) {
			// An EJBServerException is turned into a LocalDeploymentException that keeps the same
			// message ID and text.
			throw new LocalDeploymentException(e.getID(), e.getMessage());
		} catch (RemoteException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}

	/**
     * Updates the version of the application descriptor to 1.4 when it is
     * older and stores application.xml again.
     * @exception  EJBServerException
     */
    private void updateApplicationVersion() throws EJBServerException {
    	try {
    		// Nothing happens unless a root JarService is set.
    		if (rootJarService != null) {
    			J2EEApplicationContainer adminContainer = container;
				int type = adminContainer.getApplicationType();
				// Only application type 0 is upgraded; other types are left unchanged.
				if (type == 0) { // Application
					String appPath = codeBaseDir.getName();
					File appsRoot = new File(serverNameDir, "apps");
					File appDir = new File(appsRoot, appPath);
					// Forcibly change the version of the J2EE Application to J2EE 1.4
					Application application = getApplication(appDir, null, false, false); 
					// application.xml is rewritten only when the descriptor is not already 1.4, so
					// a 1.4 file is never touched.
					if(!application.isApplication14()){
						application.setApplicationVersion("Application 1.4"); 
						// Store the updated descriptor.
						File applicationXmlFile = new File(appDir, "application.xml");
						ApplicationArchivist appArc = application.getApplicationArchivist(); 
						appArc.saveApplicationXml(applicationXmlFile);
					}
				}
			}
		} catch (Throwable e) {
			// Every failure, checked or not, is logged and then converted to EJBServerException.
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.JarServer.updateApplicationVersion", "com/elbelio/software/ejb/server/JarServer.java", 17042);
    		throw ExceptionUtil.convertIlligalToEJBServer(e);
    	}
	
	}


}
