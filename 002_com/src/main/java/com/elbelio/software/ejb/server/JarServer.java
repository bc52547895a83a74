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


}
