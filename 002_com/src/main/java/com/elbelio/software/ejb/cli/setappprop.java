/*
 * Applies a property configuration file to one stopped application, or to one of its EJB-JAR, WAR
 * or RAR modules or the beans, servlets or filters inside them. The constructor turns the options
 * -name, -c, -type, -resname, -test and -system into fields. prepare writes the start audit
 * record, checks the file, connects to the EJB server and security service, finds the application
 * adapter, checks its state, and then calls one private setter chosen by resType. Each setter
 * reads the current runtime Application, parses configFile into a property object, merges it into
 * descriptors, wraps them in an EarDescriptor and hands that to the JAR service. The adapters es,
 * ss, app and js are fields set in prepare, so the setters and the three create helpers work only
 * after prepare has filled them.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.cli.xml.AppAllProp.ApplicationAllProperty;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.EjbJarProp;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.RarProp;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.WarProp;
import com.elbelio.software.ejb.cli.xml.AppProp.ApplicationProperty;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.HitachiAppProp;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.ConnectorProperty;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.HitachiConnectorProp;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.EjbJarProperty;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.HitachiEjbJarProp;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.EntityBeanProperty;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.HitachiEntityBeanProp;
import com.elbelio.software.ejb.cli.xml.FilterProp.FilterProperty;
import com.elbelio.software.ejb.cli.xml.FilterProp.elements.HitachiFilterProp;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.MessageBeanProperty;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.HitachiMessageBeanProp;
import com.elbelio.software.ejb.cli.xml.ServletProp.ServletProperty;
import com.elbelio.software.ejb.cli.xml.ServletProp.elements.HitachiServletProp;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.SessionBeanProperty;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.HitachiSessionBeanProp;
import com.elbelio.software.ejb.cli.xml.WarProp.WarProperty;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HitachiWarProp;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleArchivist;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleArchivist;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * The command does all of its work inside prepare and returns 0 from it, so execute has nothing
 * left to do. The fields set by the constructor say what to change. The fields set in prepare hold
 * the server and service adapters that every private setter reads.
 */
public class setappprop extends AbstractCommand {
	
	/** 処理対象となるアプリケーションの名前。 */
	private String appName = null;
	
	/** 構成ファイルの対象の種類。(ejb/war/rar/all) */
	private String resType = null;
	
	/** 構成ファイルの内容が変更されるリソースの名称。
	    ejbまたはwarのリソースの場合は、"[ejb-jar又はwarのdisplay-name要素で指定したMODULE名]" 又は
	    "[ejb-jar又はwarのdisplay-name要素で指定したMODULE名]/[session-beanのdisplay-name要素で指定したBEAN名又は、
	    enterprise-beanのname要素で指定したBEAN名 or servletのdisplay-name要素で指定したSERVLET名]"
	    rarの場合は、"[rarのdisplay-name要素で指定したRESOURCE名]"という形式で入力される。*/
	private String resName = null;
	
	/** MODULE名。*/
	private String resEjbName = null;
	
	/** BEAN名又はSERVLET名。*/
	private String resBeanName = null;
	
	/** 構成ファイルのパス。 */
	private String configPath = null;
	
	/** 構成ファイル。*/
	private File configFile = null;
	
	/** アプリケーションを管理するアダプタ。 */
	private EJBApplicationAdapter app = null;

	/** EJBサーバにアクセスするアダプタ。 */
	private EJBServiceAdapter es = null;

	/** アプリケーションのJARサービスにアクセスするアダプタ。 */
	private JarServiceAdapter js = null;
	
	/** クライアント証明書を管理するアダプタ。 */
	private SecurityServiceAdapter ss = null;

	/** テストモードの指定。 */
	private int testMode = 0;

	/** applicationType。 */
	private int appType = 0;
		
	/**
	 * 使用法メッセージを出力する。
	 */
	public static void usage() {
		// Every method here picks its logger the same way: the command context's logger when the
		// context is valid, otherwise the class-level static messagelogger. That way output goes
		// to the same place whether or not a context is active.
		String messageID = "KDJE37110-E";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), null);
	}

	/**
	 * コマンドラインのオプション規則を生成する。
	 * @return オプション名をキー、その規則を値とするマップ。
	 */
	static HashMap getOptionList() {
		// The constructor reads -test and -system only by checking whether their value lists are
		// empty. It reads -name, -c, -type and -resname from element 0. The -type rule carries the
		// four values ejb, war, rar and all, which are the only strings prepare dispatches on.
		HashMap optionRule = new HashMap();
		optionRule.put("-name", new ArgumentOptionRule(false, true, true, null));
		optionRule.put("-type", new ArgumentOptionRule(false, false, true, new String[]{"ejb", "war", "rar", "all"}));
		optionRule.put("-resname", new ArgumentOptionRule(false, false, true, null));
		optionRule.put("-c", new ArgumentOptionRule(false, true, true, null));
		optionRule.put("-test", new ArgumentOptionRule(false, false, false, null));
		optionRule.put("-system", new ArgumentOptionRule(false, false, false, null));
		return optionRule;
	}

	/**
	 * コマンド引数を解析する。
	 * @param args コマンド引数
	 * @throws Exception 予期せぬ例外が発生した場合。
	 */
	public setappprop(String[] args) throws Exception {
		super(true, true, getOptionList());
		
		// parse returns a map from option name to a List of values. The next two lines read
		// element 0 of the -name and -c lists with no size check, so parse must already have put a
		// value in each of them; otherwise get(0) throws IndexOutOfBoundsException.
		HashMap namedOptions = parse(args);
		
		appName = (String) ((List) namedOptions.get("-name")).get(0);
		configPath = (String) ((List) namedOptions.get("-c")).get(0);
		List typeParamList = (List) namedOptions.get("-type");
		List resnameParamList = (List) namedOptions.get("-resname");
		// testMode is 1 when -test appears and 0 otherwise. It is passed unchanged to findAdapter
		// in prepare, and it decides whether -system is allowed just below.
		if (((List) namedOptions.get("-test")).size() != 0) {
			testMode = 1;
		} else {
			testMode = 0;
		}
		
		// -system cannot be used together with -test or with -type rar; either combination fails
		// before any field beyond testMode is set. When -system is accepted, appType becomes 2,
		// otherwise 1. prepare passes this value to findAdapter to choose which application to
		// look up.
		if (((List) namedOptions.get("-system")).size() != 0) {
		    if(testMode == 1) {
			    throw new ArgumentException("KDJE37204-E", new Object[] {"-system",});
		    }	
			if(typeParamList.size() != 0) {
				resType = (String) typeParamList.get(0);
				if(resType.equals("rar")) {
				    throw new ArgumentException("KDJE37204-E", new Object[] {"-system",});
				}
			}
			appType = 2;
		} else {
			appType = 1;
		}
		
		// Without -type, a -resname is rejected and every resource field stays null. The null
		// resType later makes prepare call setApplicationProperty, which applies the file to the
		// application as a whole.
		if (typeParamList.size() == 0) {
			if(resnameParamList.size() != 0) {
			    throw new ArgumentException("KDJE37200-E", new Object[]{"-type", });
			}
			resType = null;
			resName = null;
			resEjbName = null;
			resBeanName = null;
		} else {
			resType = (String)typeParamList.get(0);
			// -type all always covers the whole application, so naming a single resource with
			// -resname is refused. The resource fields stay null and setAllProperty reads every
			// module from the config file instead.
			if (resType.equals("all")){
				if(resnameParamList.size() != 0) {
				    throw new ArgumentException("KDJE37204-E", new Object[]{"-resname",});
				}
				resName = null;
				resEjbName = null;
				resBeanName = null;
			} else {
				// ejb, war and rar each need -resname, because the setters look up one module or
				// resource by that name and cannot work without it.
				if(resnameParamList.size() == 0) {
					throw new ArgumentException("KDJE37200-E", new Object[]{"-resname",});
				}
				resName = (String) resnameParamList.get(0);
				// The name is split at the first slash only. For example, "ShopModule/CartBean"
				// gives resEjbName "ShopModule" and resBeanName "CartBean"; "a/b/c" gives "a" and
				// "b/c"; "ShopModule" gives that module name and a null bean name. For rar the
				// split is also done, but setRarProperty matches on the whole resName.
				int index = resName.indexOf("/");
				if (index == -1) {
					resEjbName = (String) resnameParamList.get(0);
					resBeanName = null;
				} else {
					resEjbName = ((String) resnameParamList.get(0)).substring(0,index);
					resBeanName = ((String) resnameParamList.get(0)).substring(index + 1);
				}
			}
		}
	}
	
	
	/**
	 * サーバの状態の読み込み、オプションの検査などを行う。
	 * @return 常に0。
	 */
	@Override
	public int prepare() throws Exception {
		
		// The start audit record is written only once, guarded by the start-log flag. The object
		// info adds resName only when both resType and resName are set, so for -type all or no
		// -type it holds just the server name and application name.
		if (!getIsOutStartLog()) {
			CUIAuditLogRecord cal = CUIAuditLogRecord.getInstance(
				"cjsetappprop", cmdArgs);
			cal.setOccurrenceLogRecord();
			if (resType != null && resName != null) {
				cal.setObjectInfo(getServerName() + ", " + appName + ", " + resName);
			} else {
				cal.setObjectInfo(getServerName() + ", " + appName);
			}
			cal.setReceiverHost(getNamingServiceHost());
			cal.setReceiverPort(getNamingServicePort());
			auditLog(cal);
			setIsOutStartLog(true);
		}
		
		// The config path must name an existing regular file. A missing path and a path to
		// something other than a regular file both fail here with the path in the message, before
		// any server connection is opened.
		configFile = new File(configPath);
		if (!(configFile.exists() && configFile.isFile())) {
			throw new ExecuteException("KDJE37312-E", new Object[] {configPath, });
		}
		if (configFile.isDirectory()) {
			throw new ExecuteException("KDJE37311-E", new Object[] {configPath, });
		}
		try {
			// The canonical file is computed only so that an IOException from path resolution can
			// be turned into the same error as a missing file. The result itself is discarded.
			this.configFile.getCanonicalFile();
		} catch (IOException ioe) {
			throw new ExecuteException("KDJE37312-E", new Object[] {configPath, });
		}
		
		// The order matters. The security adapter is obtained through the EJB server adapter, and
		// Util is given the same EJB server adapter before any Util call below, such as
		// isRunningApplication or getApplication, relies on it.
		es = connectEJBServer();
		
		ss = connectSecurityServer(es);
		
		Util.setEJBServiceAdapter(es);
		
		String messageID = "KDJE37401-I";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] {appName});
		
		// The lookup uses the sanitized name, while the unsanitized appName is kept for messages
		// and for the EarDescriptor. A null adapter means no application matched for the given
		// testMode and appType.
		String sanitizedAppName = FileUtil.sanitize(appName);
		app = es.findAdapter(sanitizedAppName, testMode, appType);
		if (app == null) {
			throw new ExecuteException("KDJE37304-E", new Object[] {appName, });	
		}
		
		// ユーザアプリケーションの場合、EJBサーバがローカルでなければエラー
		if ((app.getApplicationType() == 1)) { 
			// This branch sets the local flag. Later, the flag makes setEjbProperty and
			// setAllProperty build the JAR URL from the extract path on disk instead of asking the
			// descriptor for its JAR URL.
			if (!es.isLocal()) {
				throw new ExecuteException("KDJE37386-E", new Object[] {appName, });
			}
			setLocalFlg(true);
		}
		
		//アプリケーションが開始状態の場合
		if (Util.isRunningApplication(app)) {
			// Two separate state checks run. A running application fails first with its own
			// message. Any other state that isStoppedApplication does not accept fails second, and
			// the current state string from getStateForListApp is added to that message.
			throw new ExecuteException("KDJE37307-E", new Object[] {
					Message.getObjectTypeString(0, false), appName, });
		}
		
		//アプリケーションが停止状態でない場合
		if (!Util.isStoppedApplication(app)) {
			throw new ExecuteException("KDJE37364-E", new Object[] {appName,
					app.getStateForListApp()});
		}
		
		if (app.getApplicationType() == 1) {
			// The application directory is checked only for application type 1. It runs after the
			// state checks, so an application that is still running is rejected before its
			// directory is examined.
			app.checkApplicationDirectory();
		}
		
		// js is the JAR service of this application; the setters read its JAR lists from it.
		// es.getJarServiceAdapter() is a different, server-level service that the setters use for
		// RAR and relation checks.
		js = app.getJarService();
		
		// Exactly one setter runs, chosen by resType: null means the application itself, and ejb,
		// war, rar and all each map to their own setter. Any exception thrown by a setter leaves
		// this method before the success audit record is written.
		if (resType == null) {
			setApplicationProperty();
		} else if (resType.equals("ejb")) {
			setEjbProperty();
		} else if (resType.equals("war")) {
			setWarProperty();
		} else if (resType.equals("rar")) {
			setRarProperty();
		} else if (resType.equals("all")) {
			setAllProperty();
		}
		
		// The success audit record and the end-log flag are reached only after the chosen setter
		// returns normally. A failure anywhere above therefore never records success.
		getCUIAuditLogRecord().setSuccessLogRecord();
		auditLog(getCUIAuditLogRecord());
		setIsOutEndLog(true);
		return 0;
	}

	@Override
	public void execute(int apnum, int appmax) throws Exception {
		// 何もしない。
	}
	
	/**
	 * Set application property command.
	 */
	private void setApplicationProperty() throws Exception {
		// This is the application-level setter. It logs, builds the runtime Application, parses
		// the file as an application property, merges it in, checks it against other settings, and
		// sends the resulting EarDescriptor to changeJ2eeApplicationProperties.
		String messageID = "KDJE37409-I";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] {appName});
		
		// getRunTime combines the adapter with the original Application to produce the target.
		// Every later merge in this method writes into that target, not into orgApplication.
		Application orgApplication = Util.getApplication(app);
		Application targetApplication = Util.getRunTime(app, orgApplication);
		ApplicationProperty appProperty = null;
		try {
			appProperty = new ApplicationProperty(configFile);
		} catch (SAXException e) {
			// Parse failures are split two ways. A SAXException that wraps an IOException is
			// stack-logged, and if its message equals a fixed marker text it maps to a dedicated
			// DOCTYPE error. Every other parse failure becomes a generic error that carries the
			// config path and the exception text.
			if (e.getException() instanceof IOException) {
				ExceptionLog.putStackTraceLog(e);
				if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
					throw new ExecuteException("KDJE37389-E", null);
				}
			}
			throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(19, true), configPath, e.toString()});
		}
		// toApplication returns the merged Application. The relation check then runs on that
		// merged result, so the file's settings are validated against the state they would
		// produce, and anything that fails stops the method before the JAR service is called.
		Application application = appProperty.getHitachiAppProp().toApplication(ss, targetApplication, es);
		appProperty.getHitachiAppProp().checkRelationToOthers(application);
		
		// Only the Application is passed here; every module slot is null. So this call changes
		// application-level properties only and leaves the module descriptors untouched.
		EarDescriptor earDesc = new EarDescriptor(app.getName(), appName,
				application, null, null, null, null, null, null, null, null,
				null, null);
		app.getJarService().changeJ2eeApplicationProperties(earDesc);
		
		messageID = "KDJE37506-I";
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] { 
				Message.getObjectTypeString(0, false), appName });
	}
	
	/**
	 * Set ejb jar property command.
	 */
	private void setEjbProperty() throws Exception {
		String messageID = "KDJE37401-I";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] {resName});
		
		Application orgApplication = Util.getApplication(app);
		Application targetApplication = Util.getRunTime(app, orgApplication);
		// To find the module named resEjbName, each EJB-JAR's descriptors are copied to temporary
		// files and opened so its display name can be read. Each temporary copy is deleted right
		// after opening, whether or not the JAR matches.
		JarDescriptor[] jarDesc = js.getEJBJars();
		
		EjbBundleDescriptor bundleDesc = null;
		String id = null;
		URL cfgUrl = null;
		URL jarUrl = null;
		
		for (int i = 0; i < jarDesc.length; i++) {
			URL urlCfg = jarDesc[i].getCfgURL();
			File ejbCfgFile = null;
			if (urlCfg != null) {
				ejbCfgFile = Util.copyFileToTmp(urlCfg);
			}
			String jarUri = jarDesc[i].getOriginalName();
			URL urlExCfg = jarDesc[i].getExCfgURL();
			File exCfgFile = null;
			if (urlExCfg != null) {
				exCfgFile = Util.copyFileToTmp(urlExCfg);
			}
			
			EjbBundleDescriptor bundle = EjbBundleArchivist.openEjbJarXmls(jarUri, ejbCfgFile, exCfgFile);
			
			if (ejbCfgFile != null) {
				ejbCfgFile.delete();
			}
			if (exCfgFile != null) {
				exCfgFile.delete();
			}
			// On a match, the bundle is taken from targetApplication rather than from the freshly
			// opened one, so changes apply to the runtime descriptor that the JAR service
			// receives. id, cfgUrl and jarUrl are saved for the JarDescriptor, and the loop stops
			// at the first match.
			if (resEjbName.equals(bundle.getName())) {
				bundleDesc = targetApplication.getEjbBundleByName(resEjbName);
				id = jarDesc[i].getID();
				cfgUrl = urlCfg;
				if (getLocalFlg()) {
					String extractPath = jarDesc[i].getExtractPath();
					File tmpFile = new File(extractPath);
					jarUrl = tmpFile.toURI().toURL();
				} else {
					jarUrl = jarDesc[i].getJarURL();
				}
				break;
			}
		}
		// id stays null only when no EJB-JAR's display name matched resEjbName, so the module part
		// of -resname is reported as not found.
		if (id == null) {
			throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
		}
		EjbEntityDescriptor createdEntity = null;
		EjbSessionDescriptor createdSession = null;
		EjbMessageBeanDescriptor createdMessage = null;
		
		// To resolve the bean part of -resname, the code first looks for a bean whose display name
		// matches and takes its ejb-name, setting flag. If no display name matches, resBeanName
		// itself is tried as an ejb-name.
		if (resBeanName != null) {
			String beanName = null;
			boolean flag = false;
			//"-resname"指定:resModule/resBean、"-type":ejbを指定したときの対応
			for (EjbDescriptor bean : (Set<EjbDescriptor>) bundleDesc.getEjbs()) {
				// Bean名の指定がある場合
				if (resBeanName.equals(bean.getName())) {
					beanName = bean.getEjbName();
					flag = true;
					break;
				}
			}
			if (beanName == null) {
				// -resnameに「ejb-name～」を指定した場合の対応
				beanName = resBeanName;
			}
			if (bundleDesc.hasEjbByName(beanName)) {
				EjbDescriptor ejbBeanDesc = bundleDesc.getEjbByName(beanName);
				// A bean reached through the ejb-name fallback is accepted only if it has no
				// display name. Example: a bean with display name "Cart" and ejb-name "CartEJB" is
				// found by "Mod/Cart", but "Mod/CartEJB" is rejected because that bean has a
				// non-empty display name.
				if (flag == true || ejbBeanDesc.getName() == null || ejbBeanDesc.getName().equals("")) {
					if (ejbBeanDesc instanceof EjbEntityDescriptor ) {
						createdEntity = (EjbEntityDescriptor) bundleDesc.getEjbByName(beanName);
					} else if (ejbBeanDesc instanceof EjbSessionDescriptor ) {
						createdSession = (EjbSessionDescriptor) bundleDesc.getEjbByName(beanName);
					} else if (ejbBeanDesc instanceof EjbMessageBeanDescriptor ) {
						createdMessage = (EjbMessageBeanDescriptor) bundleDesc.getEjbByName(beanName);
					}
				}
			}

		}
		// A bean part was given, but no entity, session or message bean was selected, so the full
		// resName is reported as not found before the config file is read.
		if (resBeanName != null && createdEntity == null && createdSession == null && createdMessage == null) {
			throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
		}
		
		messageID = "KDJE37409-I";
		messagelogger.log(1L, messageID, Message
				.findFormat(messageID), new Object[] {resName});
		
		// With no bean part, the file is applied to the EJB-JAR module as a whole. The
		// display-name under key "en" is required, and each bean branch below requires the same
		// key.
		if (resBeanName == null) {
			EjbJarProperty ejbJarProp = null;
			try {
				ejbJarProp = new EjbJarProperty(configFile);
			} catch (SAXException e) {
				if (e.getException() instanceof IOException) {
					ExceptionLog.putStackTraceLog(e);
					if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
						throw new ExecuteException("KDJE37389-E", null);
					}
				}
				throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(22, true), configPath, e.toString()});
			}
			
			String displayName = (String) ejbJarProp.getDisplayNames().get("en");
			if (displayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			
			// display-nameの重複チェック
			if (!displayName.equals(resEjbName)) {
				for (int i = 0; i < jarDesc.length; i++) {
					URL urlCfg = jarDesc[i].getCfgURL();
					File ejbCfgFile = null;
					if (urlCfg != null) {
						ejbCfgFile = Util.copyFileToTmp(urlCfg);
					}
					String jarUri = jarDesc[i].getOriginalName();
					URL urlExCfg = jarDesc[i].getExCfgURL();
					File exCfgFile = null;
					if (urlExCfg != null) {
						exCfgFile = Util.copyFileToTmp(urlExCfg);
					}
					
					EjbBundleDescriptor bundle = EjbBundleArchivist.openEjbJarXmls(jarUri, ejbCfgFile, exCfgFile);
					if (ejbCfgFile != null) {
						ejbCfgFile.delete();
					}
					if (exCfgFile != null) {
						exCfgFile.delete();
					}
					if (displayName.equals(bundle.getName())) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", displayName});
					}
				}
			}
			
			// The merged bundle goes into a new JarDescriptor that reuses the module's id and
			// config URL, named with the new display name. The interceptor binding flag comes from
			// the command context when it is valid, otherwise from the static setting.
			EjbBundleDescriptor ejbBundleDesc = ejbJarProp.toApplication(ss, bundleDesc, jarUrl, app.getJarService());
			JarDescriptor homeJarDesc = new JarDescriptor(id, null, cfgUrl, ejbBundleDesc);
			homeJarDesc.setName(ejbBundleDesc.getName());
			Vector jarDescs = new Vector(1);
			jarDescs.add(homeJarDesc);
			boolean InterceptorBindingFlag;
			if (CommandContext.isValid()) {
				InterceptorBindingFlag = CommandContext.get().isInterceptorBindingFlag();
			}else{
				InterceptorBindingFlag = AbstractCommand.isInterceptorBindingFlag();
			}
			// The single EJB JarDescriptor goes into the fifth EarDescriptor argument, the same
			// position setAllProperty uses for its EJB vector. changeEjbJarProperties then applies
			// it to the application.
			EarDescriptor ear = new EarDescriptor(app.getName(), appName,
					targetApplication, null, jarDescs, null, null, null, null,
					null, null, null, null, InterceptorBindingFlag);
			
			js.changeEjbJarProperties(ear);
		} else if (createdEntity != null) {
			EntityBeanProperty entityBeanProp = null;
			try {
				entityBeanProp = new EntityBeanProperty(configFile);
			} catch (SAXException e) {
				if (e.getException() instanceof IOException) {
					ExceptionLog.putStackTraceLog(e);
					if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
						throw new ExecuteException("KDJE37389-E", null);
					}
				}
				throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(24, true), configPath, e.toString()});
			}
			String displayName = (String) entityBeanProp.getDisplayNames().get("en");
			if (displayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			// A renamed entity bean must not take the display name of any bean already in the same
			// module. Beans in other modules are not checked here; only lookup names are checked
			// across the whole application further down.
			if (!displayName.equals(createdEntity.getName())) {
				for (EjbDescriptor modName : (Set<EjbDescriptor>) bundleDesc.getEjbs()) {
					if (displayName.equals(modName.getName())) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", displayName});
					}
				}
			}
			EjbBundleDescriptor ejbBundleDesc = entityBeanProp.getHitachiEntityBeanProp().toApplication(bundleDesc, createdEntity, jarUrl, es.getJarServiceAdapter(), app.getJarService(), es, targetApplication);
			
			// The JNDI name of every bean in every EJB bundle of the application is collected,
			// after the merge. A non-empty result from checkRedundantValue is treated as a
			// duplicate, and the error reports this file's lookup-name.
			Set appEjbBundle = targetApplication.getEjbBundleDescriptors();
			Vector appJNDIVector = new Vector();
			for (Iterator iterEjbBda = appEjbBundle.iterator(); iterEjbBda
					.hasNext();) {
				EjbBundleDescriptor temp = (EjbBundleDescriptor) iterEjbBda
						.next();
				for (EjbDescriptor desc : (Set<EjbDescriptor>) temp.getEjbs()) {
					appJNDIVector.addElement(desc.getJndiName());
				}
			}
			if (!Util.checkRedundantValue(appJNDIVector).equals("")) {
				throw new ExecuteException("KDJE37322-E", new Object[] {
						"lookup-name",
						entityBeanProp.getRunTime().getLookupName() });
			}
			// The RAR information is gathered from both the server-level and application-level JAR
			// services, so the entity bean's references can be checked against resource adapters
			// from either place.
			RarInformation rarsInfo = Util.getRarsInformation(es.getJarServiceAdapter(), app.getJarService());
			HitachiEntityBeanProp entityProperty = entityBeanProp.getHitachiEntityBeanProp();
			entityProperty.checkRelationToOthers(targetApplication, rarsInfo);
			
			JarDescriptor homeJarDesc = new JarDescriptor(id, null, cfgUrl, ejbBundleDesc);
			// The JarDescriptor is named with the bean's display name as it was before the merge.
			// The EarDescriptor is then built from the same five-argument layout as the module
			// case, without the interceptor flag.
			homeJarDesc.setName(createdEntity.getName());
			Vector jarDescs = new Vector(1);
			jarDescs.add(homeJarDesc);
			EarDescriptor ear = new EarDescriptor(app.getName(), appName,
					targetApplication, null, jarDescs, null, null, null, null,
					null, null, null, null);
			
			js.changeEjbJarProperties(ear);
		} else if (createdSession != null) {
			SessionBeanProperty sessionBeanProp = null;
			try {
				sessionBeanProp = new SessionBeanProperty(configFile);
			} catch (SAXException e) {
				if (e.getException() instanceof IOException) {
					ExceptionLog.putStackTraceLog(e);
					if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
						throw new ExecuteException("KDJE37389-E", null);
					}
				}
				throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(23, true), configPath, e.toString()});
			}
			String displayName = (String) sessionBeanProp.getDisplayNames().get("en");
			if (displayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			// The session branch repeats the entity branch: display-name required, uniqueness
			// inside the module on rename, a lookup-name check across the application, and RAR
			// relation checks before the JAR service call.
			if (!displayName.equals(createdSession.getName())) {
				for (EjbDescriptor modName : (Set<EjbDescriptor>) bundleDesc.getEjbs()) {
					if (displayName.equals(modName.getName())) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", displayName});
					}
				}
			}
			EjbBundleDescriptor ejbBundleDesc = sessionBeanProp.getHitachiSessionBeanProp().toApplication(bundleDesc, createdSession, jarUrl, es.getJarServiceAdapter(), app.getJarService(), es, targetApplication);
			
			Set appEjbBundle = targetApplication.getEjbBundleDescriptors();
			Vector appJNDIVector = new Vector();
			for (Iterator iterEjbBda = appEjbBundle.iterator(); iterEjbBda
					.hasNext();) {
				EjbBundleDescriptor temp = (EjbBundleDescriptor) iterEjbBda
						.next();
				for (EjbDescriptor desc : (Set<EjbDescriptor>) temp.getEjbs()) {
					appJNDIVector.addElement(desc.getJndiName());
				}
			}
			if (!Util.checkRedundantValue(appJNDIVector).equals("")) {
				throw new ExecuteException("KDJE37322-E", new Object[] { 
						"lookup-name",
						sessionBeanProp.getRunTime().getLookupName()});
			}
			RarInformation rarsInfo = Util.getRarsInformation(es.getJarServiceAdapter(), app.getJarService());
			HitachiSessionBeanProp sessionProperty = sessionBeanProp.getHitachiSessionBeanProp();
			sessionProperty.checkRelationToOthers(targetApplication, rarsInfo);
			
			JarDescriptor homeJarDesc = new JarDescriptor(id, null, cfgUrl, ejbBundleDesc);
			homeJarDesc.setName(createdSession.getName());
			Vector jarDescs = new Vector(1);
			jarDescs.add(homeJarDesc);
			EarDescriptor ear = new EarDescriptor(app.getName(), appName,
					targetApplication, null, jarDescs, null, null, null, null,
					null, null, null, null);
			
			js.changeEjbJarProperties(ear);
		}else if (createdMessage != null) {
			MessageBeanProperty messageBeanProp = null;
			try {
				messageBeanProp = new MessageBeanProperty(configFile);
			} catch (SAXException e) {
				if (e.getException() instanceof IOException) {
					ExceptionLog.putStackTraceLog(e);
					if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
						throw new ExecuteException("KDJE37389-E", null);
					}
				}
				throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(23, true), configPath, e.toString()});
			}
			String displayName = (String) messageBeanProp.getDisplayNames().get("en");
			if (displayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			// The message-bean branch performs the rename check within the module but no
			// lookup-name check. Its toApplication also receives the server name, which the
			// session and entity merges do not take.
			if (!displayName.equals(createdMessage.getName())) {
				for (EjbDescriptor modName : (Set<EjbDescriptor>) bundleDesc.getEjbs()) {
					if (displayName.equals(modName.getName())) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", displayName});
					}
				}
			}
			EjbBundleDescriptor ejbBundleDesc = messageBeanProp.getHitachiMessageBeanProp().toApplication(bundleDesc, createdMessage, jarUrl, es.getJarServiceAdapter(), app.getJarService(), es, targetApplication,getServerName());
			
			RarInformation rarsInfo = Util.getRarsInformation(es.getJarServiceAdapter(), app.getJarService());
			HitachiMessageBeanProp sessionProperty = messageBeanProp.getHitachiMessageBeanProp();
			sessionProperty.checkRelationToOthers(targetApplication, rarsInfo);
			
			JarDescriptor homeJarDesc = new JarDescriptor(id, null, cfgUrl, ejbBundleDesc);
			homeJarDesc.setName(createdMessage.getName());
			Vector jarDescs = new Vector(1);
			jarDescs.add(homeJarDesc);
			EarDescriptor ear = new EarDescriptor(app.getName(), appName,
					targetApplication, null, jarDescs, null, null, null, null,
					null, null, null, null);
			
			js.changeEjbJarProperties(ear);
		}
		
		// The completion message is logged only after changeEjbJarProperties returns for whichever
		// branch ran.
		messageID = "KDJE37506-I";
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] { 
				Message.getObjectTypeString(2, false), resName });
	}
	
	/**
	 * Set war property command.
	 */
	private void setWarProperty() throws Exception {
		String messageID = "KDJE37401-I";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] {resName});
		
		// One selector records whether the target is the WAR itself, a servlet or a filter. It
		// starts at -1, becomes WAR when the module matches, and can be raised to SERVLET or
		// FILTER by the bean part of -resname.
		int forAsWarForWebComFor = -1;
		final int WAR = 0;
		final int SERVLET = 1;
		final int FILTER = 2;
		
		Application orgApplication = Util.getApplication(app);
		
		Application targetApplication = Util.getRunTime(app, orgApplication);
		JarDescriptor[] jarDesc = js.getWarJars();
		
		WebBundleDescriptor bundleDesc = null;
		String id = null;
		URL cfgUrl = null;
		
		// WAR modules without a config URL are skipped entirely; they can never be matched by
		// name. For the rest, the descriptors are opened from temporary copies, which are deleted
		// before the name comparison.
		for (int i = 0; i < jarDesc.length; i++) {
			URL urlCfg = jarDesc[i].getCfgURL();
			if (urlCfg == null) {
				continue;
			}
			File warCfgFile = Util.copyFileToTmp(urlCfg);
			String jarUri = jarDesc[i].getOriginalName();
			URL urlExCfg = jarDesc[i].getExCfgURL();
			File exCfgFile = null;
			if (urlExCfg != null) {
				exCfgFile = Util.copyFileToTmp(urlExCfg);
			}
			
			WebBundleDescriptor bundle = WebBundleArchivist.openWebXmls(jarUri, warCfgFile, exCfgFile);
			
			if (warCfgFile != null) {
				warCfgFile.delete();
			}
			if (exCfgFile != null) {
				exCfgFile.delete();
			}
			// On a match, the runtime bundle is taken from targetApplication and the selector is
			// set to WAR. The loop stops at the first match.
			if (resEjbName.equals(bundle.getName())) {
				bundleDesc = targetApplication.getWebBundleDescriptorByName(resEjbName);
				id = jarDesc[i].getID();
				cfgUrl = urlCfg;
				forAsWarForWebComFor = WAR;
				break;
			}
		}
		if (id == null) {
			throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
		}
		
		WebComponentDescriptor createdServlet = null;
		ServletFilterDescriptor createdFilter = null;
		
		// Servlets are searched first: a servlet matches on its display name, or on its canonical
		// name when it has no display name. Only if no servlet matched are filters searched, by
		// display name or, when that is empty, by the sanitized filter name.
		if (resBeanName != null) {
			Set webComponent = bundleDesc.getWebComponentDescriptorsSet();
			Vector webFilter = bundleDesc.getServletFilterDescriptors();
			
			for (Iterator iter = webComponent.iterator(); iter.hasNext();){
				WebComponentDescriptor temp = (WebComponentDescriptor) iter.next();
				if (resBeanName.equals(temp.getName()) || ((temp.getName().length() == 0 || temp.getName() == null) && resBeanName.equals(temp.getCanonicalName()))) {
					createdServlet = temp;
					forAsWarForWebComFor = SERVLET;
					break;
				}
			}
			if (forAsWarForWebComFor != SERVLET)
			for (int i = 0; i < webFilter.size(); i++) {
				ServletFilterDescriptor temp = (ServletFilterDescriptor) webFilter.elementAt(i);
				String disName = temp.getDisplayName();
				if (disName == null || disName.equals("")) {
					disName = FileUtil.sanitize(temp.getName());
				}
				if (disName.equals(resBeanName)) {
					createdFilter = temp;
					forAsWarForWebComFor = FILTER;
					break;
				}
			}
			// If neither a servlet nor a filter matched, the selector is still WAR, so the default
			// case reports the resource as not found. The null checks in the SERVLET and FILTER
			// cases only restate what the search already ensured.
			switch (forAsWarForWebComFor) {
			case SERVLET: {
				if (createdServlet == null) {
					throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
				} else {
					break;
				}
			} case FILTER: {
				if (createdFilter == null) {
					throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
				} else {
					break;
				}
			} default: {
				throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
			}
			}
		}
		
		messageID = "KDJE37409-I";
		messagelogger.log(1L, messageID, Message
				.findFormat(messageID), new Object[] {resName});
		
		WarProperty warHomeExpl = null;
		ServletProperty servletProp = null;
		FilterProperty servFilterProp = null;
		// component chooses the object-type argument of the parse error message, so a parse
		// failure names the kind of file expected. It changes only for the servlet and filter
		// cases.
		int component = 25;
		
		try {
			switch (forAsWarForWebComFor) {
			case( WAR ):
				warHomeExpl = new WarProperty(configFile, bundleDesc, targetApplication);
				break;
			case( SERVLET ):
				component = 26;
				servletProp = new ServletProperty(configFile, createdServlet, bundleDesc);
				break;
			case( FILTER ):
				component = 48;
				servFilterProp = new FilterProperty(configFile, bundleDesc, createdFilter);
				break;
			}
		} catch (SAXException e) {
			if (e.getException() instanceof IOException) {
				ExceptionLog.putStackTraceLog(e);
				if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
					throw new ExecuteException("KDJE37389-E", null);
				}
			}
			throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(component, true), configPath, e.toString()});
		}
		
		switch (forAsWarForWebComFor) {
		case( WAR ):
			String displayName = (String) warHomeExpl.getDisplayNames().get("en");
			if (displayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			// display-nameの重複チェック
			if (!bundleDesc.getName().equals(displayName)) {
				for (int i = 0; i < jarDesc.length; i++) {
					URL urlCfg = jarDesc[i].getCfgURL();
					if (urlCfg != null) {
						File warCfgFile = Util.copyFileToTmp(urlCfg);
						String jarUri = jarDesc[i].getOriginalName();
						URL urlExCfg = jarDesc[i].getExCfgURL();
						File exCfgFile = null;
						if (urlExCfg != null) {
						    exCfgFile = Util.copyFileToTmp(urlExCfg);
						}
						
						WebBundleDescriptor bundle = WebBundleArchivist.openWebXmls(jarUri, warCfgFile, exCfgFile);
						if (warCfgFile != null) {
							warCfgFile.delete();
						}
						if (exCfgFile != null) {
							exCfgFile.delete();
						}
						if (bundle.getName().equals(displayName)) {
							throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", displayName});
						}
					}
				}
			}
			break;
//------------------------------------------------------------------------------------
// Servlet
//------------------------------------------------------------------------------------
		case( SERVLET ):
			String servName = (String) servletProp.getDisplayNames().get("en");
			if (servName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			
			// A servlet's effective name is its display name, or its canonical name when the
			// display name is empty. Servlets and filters in one WAR share one name space: a
			// renamed servlet must not collide with either kind, and the filter case checks the
			// same two lists.
			String CloneServlet = createdServlet.getName();
			if (CloneServlet.equals("")) {
				CloneServlet = createdServlet.getCanonicalName();
			}
			
			if (!servName.equals(CloneServlet)) {

				Set webComponent = bundleDesc.getWebComponentDescriptorsSet();
				for (Iterator iter = webComponent.iterator(); iter.hasNext();) {
					WebComponentDescriptor temp = (WebComponentDescriptor) iter.next();
					String tempName = temp.getName();
					if (tempName.equals("")) {
						tempName = temp.getCanonicalName();
					}
					
					if (tempName.equals(servName)) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", servName});
					}
				}
				
				Vector webFilter = bundleDesc.getServletFilterDescriptors();
				for (int i = 0; i < webFilter.size(); i++) {
					ServletFilterDescriptor temp = (ServletFilterDescriptor)webFilter.elementAt(i);
					String disName = temp.getDisplayName();
					if (disName == null || disName.equals("")) {
						disName = FileUtil.sanitize(temp.getName());
					}
					if (disName.equals(servName)) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", servName});
					}
				}
			}
			break;
//------------------------------------------------------------------------------------
// Servlet Filter Mapping
//------------------------------------------------------------------------------------
		case( FILTER ):
			String filterDisplayName = (String) servFilterProp.getDisplayNames().get("en");
			if (filterDisplayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			}
			String cloneFilterName = createdFilter.getDisplayName();
			if (cloneFilterName == null || cloneFilterName.equals("")) {
				cloneFilterName = FileUtil.sanitize(createdFilter.getName());
			}
			if (!filterDisplayName.equals(cloneFilterName)) {
				Vector webFilterMapping = bundleDesc.getServletFilterDescriptors();
				for (int i = 0; i < webFilterMapping.size(); i++) {
					ServletFilterDescriptor temp = (ServletFilterDescriptor) webFilterMapping.elementAt(i);
					String disName = temp.getDisplayName();
					if (disName == null || disName.equals("")) {
						disName = FileUtil.sanitize(temp.getName());
					}
					if (disName.equals(filterDisplayName)) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", filterDisplayName});
					}
				}
				
				Set webComponent = bundleDesc.getWebComponentDescriptorsSet();
				for (Iterator iter = webComponent.iterator(); iter.hasNext();) {
					WebComponentDescriptor temp = (WebComponentDescriptor) iter.next();
					
					String tempName = temp.getName();
					if (tempName.equals("")) {
						tempName = temp.getCanonicalName();
					}
					
					if (tempName.equals(filterDisplayName)) {
						throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", filterDisplayName});
					}
				}
				
			}
			break;
		}
		WebBundleDescriptor tBundleDesc = null;
		// Only the WAR case checks context roots. The context roots of all other WARs are
		// collected, and if the file sets a context root that differs from this WAR's current one,
		// it must not equal any of them. Example: this WAR "/shop" and another "/admin"; setting
		// "/admin" fails, while setting "/shop" again skips the check.
		if (forAsWarForWebComFor == WAR) {
			Set webSet = targetApplication.getWebBundleDescriptors();
			String contextRoot = null;
			Vector contextRootVector = new Vector();
			for (Iterator iterTemp = webSet.iterator(); iterTemp.hasNext();) {
				WebBundleDescriptor temp = (WebBundleDescriptor) iterTemp.next();
				if (temp.getName().equals(resEjbName)) {
					tBundleDesc = temp;
					contextRoot = temp.getContextRoot();
					continue;
				}
				contextRootVector.addElement(temp.getContextRoot());
			}
			if (tBundleDesc != null) {
				if (warHomeExpl.getRuntime() != null) {
					if (!contextRoot.equals(warHomeExpl.getRuntime().getContextRoot())) {
						for (int Cloop = 0; Cloop < contextRootVector.size(); Cloop++) {
							String tContextRoot = (String) contextRootVector.elementAt(Cloop);
							if (tContextRoot.equals(warHomeExpl.getRuntime()
							.getContextRoot())) {
								throw new ExecuteException("KDJE37322-E", new Object[] {
								"context-root",
								warHomeExpl.getRuntime().getContextRoot() });
							}
						}
					}
				}
			}
		}
		
		switch (forAsWarForWebComFor) {
		case( WAR ):
			// For a WAR, relations are checked before conversion. toWebDescriptor then replaces
			// bundleDesc, and toWar updates the bundle held by targetApplication, so later RAR
			// relation checks see the new values.
			warHomeExpl.checkRelation(ss, es.getJarServiceAdapter(), app.getJarService(), es);
			bundleDesc = warHomeExpl.toWebDescriptor(bundleDesc);
			if (tBundleDesc != null) {
				warHomeExpl.toWar(tBundleDesc, es);
			}
			RarInformation rarsInfo = Util.getRarsInformation(es.getJarServiceAdapter(), app.getJarService());
			HitachiWarProp warProperty = warHomeExpl.getHitachiWarProp();
			warProperty.checkRelationToOthers(targetApplication, rarsInfo);
			break;
		case( SERVLET ):
			servletProp.checkRelation(bundleDesc, resBeanName);
			servletProp.toServlet(servletProp.toWebCompDesc(createdServlet));
			break;
		case( FILTER ):
			servFilterProp.checkRelation();
			servFilterProp.toFilter(servFilterProp.toServFilterDesc(createdFilter, bundleDesc));
			break;
		}
		
		// The JarDescriptor is named from bundleDesc after the merge, so a renamed WAR carries its
		// new name. It goes into the eighth EarDescriptor argument, the position setAllProperty
		// uses for WARs.
		JarDescriptor homeJarDesc = new JarDescriptor(id, null, cfgUrl, bundleDesc);
		homeJarDesc.setName(bundleDesc.getName());
		Vector jarDescs = new Vector(1);
		jarDescs.add(homeJarDesc);
		
		EarDescriptor ear = new EarDescriptor(app.getName(), appName,
				targetApplication, null, null, null, null, jarDescs, null,
				null, null, null, null);
		
		js.changeWarProperties(ear);
		
		messageID = "KDJE37506-I";
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] { 
				Message.getObjectTypeString(4, false), resName });
	}
	
	/**
	 * Set rar property command.
	 */
	private void setRarProperty() throws Exception {
		String messageID = "KDJE37401-I";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
				.findFormat(messageID), new Object[] {resName});

		Application orgApplication = Util.getApplication(app);
		Application targetApplication = Util.getRunTime(app, orgApplication);
		
		// The application's RAR list serves two purposes: it locates the RAR named by -resname,
		// and it records every RAR display name in disNameVec for the rename check below. The
		// temporary copy of each ra.xml is deleted right after it is opened.
		JarDescriptor[] jarDesc = js.getDeployedRarJars();
		
		ConnectorDescriptor conDesc = null;
		ResourceDescriptor resDesc = null;
		URL cfgUrl = null;
		URL exCfgUrl = null;
		String id = null;
		Vector disNameVec = new Vector();
		
		for (int i = 0; i < jarDesc.length; i++) {
			URL cfgFileUrl = jarDesc[i].getCfgURL();
			if (cfgFileUrl != null) {
				File cfgfile = Util.copyFileToTmp(cfgFileUrl);
				ConnectorDescriptor newConDesc = ConnectorArchivist.openRaXml(jarDesc[i].getOriginalName(), cfgfile, jarDesc[i].getScramblerClassName());
				
				if (cfgfile != null) {
					cfgfile.delete();
				}
				// On a match, the resource descriptor is read from the extra config URL using the
				// JAR's scrambler class name, if there is such a URL. The connector descriptor is
				// taken from targetApplication's RAR set, and the last descriptor with that name
				// wins because the loop does not break.
				if (resName.equals(newConDesc.getName())) {
					URL resourceFileUrl = jarDesc[i].getExCfgURL();
					if (resourceFileUrl != null) {
						String scramblerName = jarDesc[i].getScramblerClassName();
						resDesc = new ResourceDescriptor(resourceFileUrl, scramblerName);
						exCfgUrl = resourceFileUrl;
					}
					
					Set currentRarSet = targetApplication.getRarDescriptors();
					for (Iterator iterTemp = currentRarSet.iterator(); iterTemp.hasNext();) {
						ConnectorDescriptor desc = (ConnectorDescriptor) iterTemp.next();
						if (resName.equals(desc.getName())) {
							conDesc = desc;
						}	
					}
					cfgUrl = cfgFileUrl;
					id = jarDesc[i].getID();
				}
				disNameVec.addElement(newConDesc.getName());
			}
		}
		
		// Check whether the resource specified with the -resname option exists.
		if (conDesc == null) {
			throw new ExecuteException("KDJE37304-E", new Object[] {resName, });
		}
		
		// サーバにデプロイ済みのリソースアダプタの表示名も収集する
		JarDescriptor[] deployedJarDesc = es.getJarServiceAdapter().getDeployedRarJars();
		for (int i = 0; i < deployedJarDesc.length; i++) {
			URL cfgFileUrl = deployedJarDesc[i].getCfgURL();
			if (cfgFileUrl != null) {
				File cfgfile = Util.copyFileToTmp(cfgFileUrl);
				ConnectorDescriptor newConDesc = ConnectorArchivist.openRaXml(deployedJarDesc[i].getOriginalName(), cfgfile, deployedJarDesc[i].getScramblerClassName());
				
				if (cfgfile != null) {
					cfgfile.delete();
				}
				
				disNameVec.addElement(newConDesc.getName());
			}
		}
		
		messageID = "KDJE37409-I";
		messagelogger.log(1L, messageID, Message
				.findFormat(messageID), new Object[] {resName});
		
		ConnectorProperty connectorProp = null;
		try {
			connectorProp = new ConnectorProperty(configFile, conDesc);
		} catch (SAXException e) {
			if (e.getException() instanceof IOException) {
				ExceptionLog.putStackTraceLog(e);
				if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
					throw new ExecuteException("KDJE37389-E", null);
				}
			}
			throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(36, true), configPath, e.toString()});
		}
		ConnectorDescriptor conDescNew = connectorProp.toConnectorDescriptor(conDesc);
		ResourceDescriptor resDescNew = connectorProp.toResourceDescriptor(resDesc);
		
		JarDescriptor rarJarDesc = null;
		// Keeping the name skips the duplicate check. A new name must not appear in disNameVec.
		// Example: renaming "RA1" to "RA2" fails when any application or server RAR is already
		// called "RA2". Either way, the JarDescriptor carries the new name.
		if (resName.equals(conDescNew.getName())) {
			rarJarDesc = new JarDescriptor(id, null, cfgUrl, exCfgUrl, conDescNew, resDescNew);
		} else {
			if (disNameVec.contains(conDescNew.getName())) {
				throw new ExecuteException("KDJE37305-E", new Object[] {
						Message
						.getObjectTypeString(
								31,
								false), conDescNew.getName() });				
			}
			
			rarJarDesc = new JarDescriptor(id, null, cfgUrl, exCfgUrl, conDescNew, resDescNew);
		}
		rarJarDesc.setName(conDescNew.getName());
		
		Vector rardescs = new Vector(1);
		rardescs.add(rarJarDesc);
		// The RAR JarDescriptor goes into the seventh EarDescriptor argument, the same position
		// setAllProperty uses for its RAR vector, and changeRarProperties applies it.
		EarDescriptor ear = new EarDescriptor(app.getName(), appName,
				targetApplication, null, null, null, rardescs, null, null,
				null, null, null, null);
		
		js.changeRarProperties(ear);
		messageID = "KDJE37506-I";
		messagelogger.log(1L, messageID, Message
				.findFormat(messageID), new Object[] {
						Message
						.getObjectTypeString(
								31,
								false), resName });
	}
	
	/**
	 * Set all property command.
	 */
	private void setAllProperty() throws Exception {
		String messageID = "KDJE37409-I";
		Logger messagelogger = null;
		if (CommandContext.isValid()) {
			messagelogger = CommandContext.get().getMessagelogger();
		} else {
			messagelogger = setappprop.messagelogger;
		}
		messagelogger.log(1L, messageID, Message
				.findFormat(messageID), new Object[] {appName});
		
		Application orgApplication = Util.getApplication(app);
		Application targetApplication = Util.getRunTime(app, orgApplication);
		
		// One file describes the application and any number of EJB-JAR, WAR and RAR entries. Every
		// descriptor change is collected first and sent in a single
		// changeJ2eeApplicationProperties call at the end, so a failed check never sends a partial
		// update.
		ApplicationAllProperty allProp = null;
		try {
			allProp = new ApplicationAllProperty(configFile);
		} catch (SAXException e) {
			if (e.getException() instanceof IOException) {
				ExceptionLog.putStackTraceLog(e);
				if (e.getException().getMessage().equals("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***")) {
					throw new ExecuteException("KDJE37389-E", null);
				}
			}
			throw new ExecuteException("KDJE37317-E",  new Object[] {Message.getObjectTypeString(42, true), configPath, e.toString()});
		}
		
		Vector ejbJarVector = new Vector();
		Vector warJarVector = new Vector();
		Vector rarJarVector = new Vector();
		JarDescriptor jarDesc = null;
		
		HitachiAppAllProp allProperty = allProp.getAppAllProp();
		// The file's DTD version is passed to each application, EJB bean, WAR and filter property
		// through setDTDVersion before that property is used. The application property is
		// optional, and when present it replaces targetApplication.
		String dtd = allProperty.getDTDVersion();
		
		HitachiAppProp appProperty = allProperty.getAppProp();
		if (appProperty != null) {
			appProperty.setDTDVersion(dtd);
			targetApplication = appProperty.toApplication(ss, targetApplication, es);
		}
			
		// -------------------------
		// EJB-JAR
		// -------------------------
		Set ejbDisplayNames = new HashSet();
		JarDescriptor[] jarDesc_ejb = js.getEJBJars();
		
		// Each EJB-JAR entry needs an "en" display-name that is not blank and unique within the
		// file; a repeated name makes HashSet.add return false. The module is then found by
		// comparing that name with the target's bundle at each JAR's URI, not by reopening
		// descriptor files.
		for (Iterator ejbItr = allProperty.getEjbJarProps().iterator(); ejbItr.hasNext();) {
			EjbJarProp ejbJarProp = (EjbJarProp) ejbItr.next();
			HitachiEjbJarProp ejbJarProperty = ejbJarProp.getEjbJarProp();
			
			EjbBundleDescriptor bundleDesc = null;
			String id = null;
			URL cfgUrl = null;
			URL jarUrl = null;
			boolean flag = false;
			
			String ejbDisplayName = (String) ejbJarProperty.getDisplayNames().get("en");
			
			if (ejbDisplayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			} else if (ejbDisplayName.trim().equals("")) {
				throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
			}
			
			if (!ejbDisplayNames.add(ejbDisplayName)) {
				throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", ejbDisplayName});
			}
			
			for (int i = 0; i < jarDesc_ejb.length; i++) {
				URL urlCfg = jarDesc_ejb[i].getCfgURL();
				
				if (ejbDisplayName.equals(targetApplication.getEjbBundleByUri(jarDesc_ejb[i].getOriginalName()).getName())) {
					bundleDesc = targetApplication.getEjbBundleByName(ejbDisplayName);
					id = jarDesc_ejb[i].getID();
					cfgUrl = urlCfg;
					if (getLocalFlg()) {
						String extractPath = jarDesc_ejb[i].getExtractPath();
						File tmpFile = new File(extractPath);
						jarUrl = tmpFile.toURI().toURL();
					} else {
						jarUrl = jarDesc_ejb[i].getJarURL();
					}
					flag = true;
					break;
				} 
			}
			if (flag == false) {
				throw new ExecuteException("KDJE37304-E", new Object[] {
											ejbDisplayName
				});
			}
			EjbBundleDescriptor ejbBundleDesc = null;
			// The module-level merge runs first, and each bean merge then receives the result of
			// the one before it. Session, entity and message beans of one module share one name
			// set, so a session and an entity bean with the same display name fail.
			ejbBundleDesc = ejbJarProperty.toApplication(ss, bundleDesc, jarUrl, app.getJarService());
			
			HashSet ejbSessionDisplayNames = new HashSet();
			Vector props = ejbJarProp.getSessionBeanProp();
			for (Iterator sessionItr = props.iterator(); sessionItr.hasNext();) {
				HitachiSessionBeanProp sesProp = (HitachiSessionBeanProp) sessionItr.next();
				sesProp.setDTDVersion(dtd);
				String sesDisplayName = (String) sesProp.getDisplayNames().get("en");
				
				if (sesDisplayName == null) {
					throw new ExecuteException("KDJE37379-E", new Object[] {
							"display-name" });
				} else if (sesDisplayName.trim().equals("")) {
					throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
				}
				
				if (!ejbSessionDisplayNames.add(sesDisplayName)) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", sesDisplayName});
				}
				ejbBundleDesc = createSessionBeanJarDesc(targetApplication, ejbBundleDesc, id, cfgUrl, jarUrl, sesProp, ejbDisplayName);
			}
			props = ejbJarProp.getEntityBeanProp();
			for (Iterator entityItr = props.iterator(); entityItr.hasNext();) {
				HitachiEntityBeanProp entProp = (HitachiEntityBeanProp) entityItr.next();
				entProp.setDTDVersion(dtd);
				String entDisplayName = (String) entProp.getDisplayNames().get("en");
				
				if (entDisplayName == null) {
					throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
				} else if (entDisplayName.trim().equals("")) {
					throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
				}
				
				if (!ejbSessionDisplayNames.add(entDisplayName)) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", entDisplayName});
				}
				ejbBundleDesc = createEntityBeanJarDesc(targetApplication, ejbBundleDesc, id, cfgUrl, jarUrl, entProp, ejbDisplayName);
			}
			props = ejbJarProp.getMessageBeanProp();
			for (Iterator messageItr = props.iterator(); messageItr.hasNext();) {
				HitachiMessageBeanProp mesProp = (HitachiMessageBeanProp) messageItr.next();
				mesProp.setDTDVersion(dtd);
				String mesDisplayName = (String) mesProp.getDisplayNames().get("en");
				
				if (mesDisplayName == null) {
					throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
				} else if (mesDisplayName.trim().equals("")) {
					throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
				}
				
				if (!ejbSessionDisplayNames.add(mesDisplayName)) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", mesDisplayName});
				}
				ejbBundleDesc = createMessageBeanJarDesc(targetApplication, ejbBundleDesc, id, cfgUrl, jarUrl, mesProp, ejbDisplayName);
			}
			jarDesc = new JarDescriptor(id, null, cfgUrl, ejbBundleDesc);
			ejbJarVector.add(jarDesc);
		}
		
		// After all EJB merges, lookup names must be unique across every EJB bundle of the
		// application. Message beans and empty JNDI names are skipped. Example: two session beans
		// both using "ejb/Order" fail.
		Set allEjbBundleDescripotrs = targetApplication.getEjbBundleDescriptors();
		Set lookupNames = new HashSet();
		for (Iterator temp = allEjbBundleDescripotrs.iterator(); temp.hasNext();){
			EjbBundleDescriptor ejbBundleDesc
			= (EjbBundleDescriptor)temp.next();
			for (EjbDescriptor ejbDescriptor : (Set<EjbDescriptor>) ejbBundleDesc.getEjbs()) {
				if (ejbDescriptor instanceof EjbMessageBeanDescriptor) {
					continue;
				}
				String jndiName = ejbDescriptor.getJndiName();
				if (jndiName.equals("")) {
					continue;
				}
				if (!lookupNames.add(jndiName)) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"lookup-name", jndiName});
				}
			}
		}
		
		// -------------------------
		// WAR
		// -------------------------
		Set warDisplayNames = new HashSet();
		JarDescriptor[] jarDesc_war = js.getWarJars();
		// Each WAR entry follows the same name rules as EJB entries. Only WARs with a config URL
		// can match, and the match uses the target's bundle at that WAR's URI.
		for (Iterator warItr = allProperty.getWarProps().iterator(); warItr.hasNext();) {
			WarProp warProp = (WarProp) warItr.next();
			HitachiWarProp warProperty = warProp.getWarProp();
			warProperty.setDTDVersion(dtd);
			WebBundleDescriptor bundleDesc = null;
			String id = null;
			URL cfgUrl = null;
			
			boolean flag = false;
			
			String warDisplayName = (String) warProperty.getDisplayNames().get("en");
			
			if (warDisplayName == null) {
				throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
			} else if (warDisplayName.trim().equals("")) {
				throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
			}
			
			if (!warDisplayNames.add(warDisplayName)) {
				throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", warDisplayName});
			}
			
			for (int i = 0; i < jarDesc_war.length; i++) {
				URL urlCfg = jarDesc_war[i].getCfgURL();
				if(urlCfg == null) {
				    continue;
				}
				
				if (warDisplayName.equals(targetApplication.getWebBundleDescriptorByUri(jarDesc_war[i].getOriginalName()).getName())) {
					bundleDesc = targetApplication.getWebBundleDescriptorByName(warDisplayName);
					id = jarDesc_war[i].getID();
					cfgUrl = urlCfg;
					flag = true;
					break;
				}
			}
			
			if (flag == false) {
				throw new ExecuteException("KDJE37304-E", new Object[] {warDisplayName, });
			}
			
			WebBundleDescriptor tBundleDesc = null;
			Set webSet = targetApplication.getWebBundleDescriptors();
			
			for (Iterator iterTemp = webSet.iterator(); iterTemp.hasNext();) {
				WebBundleDescriptor tDesc = (WebBundleDescriptor) iterTemp.next();
				if (tDesc.getName().equals(warDisplayName)) {
					tBundleDesc = tDesc;
					break;
				}
			}
			// Items and relations are checked before the merge. The merged bundle then replaces
			// bundleDesc, so the filter and servlet lookups that follow search the updated WAR.
			warProperty.checkItems(bundleDesc, targetApplication);
			warProperty.checkRelation(ss, es.getJarServiceAdapter(), app.getJarService(), es);
			bundleDesc = warProperty.toWebDescriptor(bundleDesc);
			if (tBundleDesc != null) {
				warProperty.toWar(tBundleDesc, es);
			}
			
			// Filter names must be unique within one WAR entry. Each filter is found by display
			// name or, when that is empty, by its sanitized name; a miss is reported as
			// "war/filter".
			HashSet warFilterDisplayNames = new HashSet();
			Vector props = warProp.getFilterProp();
			for (Iterator filterItr = props.iterator(); filterItr.hasNext();) {
				HitachiFilterProp filtProp = (HitachiFilterProp) filterItr.next();
				filtProp.setDTDVersion(dtd);
				String filtDisplayName = (String) filtProp.getDisplayNames().get("en");
				
				if (filtDisplayName == null) {
					throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
				} else if (filtDisplayName.trim().equals("")) {
					throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
				}
				
				if (!warFilterDisplayNames.add(filtDisplayName)) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", filtDisplayName});
				}
				
				ServletFilterDescriptor servFilterMappingDesc = null;
				Vector servfilterMap = bundleDesc.getServletFilterDescriptors();
				for (int temp = 0; temp < servfilterMap.size(); temp++) {
					ServletFilterDescriptor temDesc = (ServletFilterDescriptor) servfilterMap.elementAt(temp);
					String dispName = temDesc.getDisplayName();
					
					if (dispName == null || dispName.equals("")) {
						dispName = FileUtil.sanitize(temDesc.getName());
					}
					
					if (dispName.equals(filtDisplayName)) {
						servFilterMappingDesc = temDesc;
						break;
					}
				}
				if (servFilterMappingDesc ==null) {
					throw new ExecuteException("KDJE37304-E", new Object[] {warDisplayName + "/"+filtDisplayName, });
				}
				filtProp.checkItems(bundleDesc, servFilterMappingDesc);
				filtProp.checkRelation();
				filtProp.toFilter(filtProp.toServFilterDesc(servFilterMappingDesc, bundleDesc));
			}
			props = warProp.getServletProp();
			// Servlet names use a separate set from filter names here. The match condition reads
			// as display name equal, or no display name and canonical name equal, because && binds
			// tighter than ||.
			HashSet warServDisplayNames = new HashSet();
			for (Iterator servletItr = props.iterator(); servletItr.hasNext();) {
				HitachiServletProp servProp = (HitachiServletProp) servletItr.next();
				String servDisplayName = (String) servProp.getDisplayNames().get("en");
				
				if (servDisplayName == null) {
					throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
				} else if (servDisplayName.trim().equals("")) {
					throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
				}
				
				if (!warServDisplayNames.add(servDisplayName)) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", servDisplayName});
				}
				
				WebComponentDescriptor servMappingDesc = null;
				Set servMap = bundleDesc.getWebComponentDescriptorsSet();
				for (Iterator iterator = servMap.iterator(); iterator.hasNext();) {
					WebComponentDescriptor temDesc = (WebComponentDescriptor) iterator.next();
					if (servDisplayName.equals(temDesc.getName())
							|| (temDesc.getName() == null || temDesc.getName().length() == 0)
							&& servDisplayName.equals(temDesc.getCanonicalName())) {
						servMappingDesc = temDesc;
						break;
					}
				}
				if (servMappingDesc == null) {
					throw new ExecuteException("KDJE37304-E", new Object[] {warDisplayName + "/"+servDisplayName, });
				}
				servProp.checkItems(servMappingDesc, bundleDesc);
				servProp.checkRelation(bundleDesc, servDisplayName);
				servProp.toServlet(servProp.toWebCompDesc(servMappingDesc));
				
				
			}
			jarDesc = new JarDescriptor(id, null, cfgUrl, bundleDesc);
			warJarVector.add(jarDesc);
		}
		
		// Once all WARs are merged, every context root in the application must be distinct,
		// including those of WARs that the file did not mention.
		Set warAllSet = targetApplication.getWebBundleDescriptors();
		Set contextRootSet = new HashSet();
		for (Iterator iter = warAllSet.iterator(); iter.hasNext();){
			WebBundleDescriptor wbdDesc = (WebBundleDescriptor)iter.next();
			String contextRoot = wbdDesc.getContextRoot();
			if (!contextRootSet.add(contextRoot)) {
				throw new ExecuteException("KDJE37322-E", new Object[] {"context-root", contextRoot});
			}
		}
		
		// -------------------------
		// RAR
		// -------------------------
		Set rarDisplayNames = new HashSet();
		JarDescriptor[] deployedJarDesc = js.getDeployedRarJars();
		
		Iterator rarIter = allProperty.getRarProps().iterator();
		
		// rarsInfo starts from both JAR services. After each RAR entry is merged, its new
		// connector and resource descriptors are put into cdMap and rdMap under their new names,
		// so the later relation checks see the edited RARs.
		RarInformation rarsInfo = Util.getRarsInformation(es.getJarServiceAdapter(), app.getJarService());
		HashMap cdMap = rarsInfo.getCdMap();
		HashMap rdMap = rarsInfo.getRdMap();
				
		for (; rarIter.hasNext();) {
			RarProp rarProp = (RarProp) rarIter.next();
			HitachiConnectorProp conProperty = rarProp.getConnectorProp();
			
			String rarDisplayName = (String) conProperty.getDisplayNames().get("en");
			
			// A RAR entry whose display-name is missing or empty fails with one message. EJB and
			// WAR entries report a missing name and a blank name separately.
			if (rarDisplayName == null || rarDisplayName.equals("")) {
				throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
			}
			
			if (!rarDisplayNames.add(rarDisplayName)) {
				throw new ExecuteException("KDJE37322-E", new Object[] {"display-name", rarDisplayName});
			}
			
			ConnectorDescriptor conDesc = null;
			ResourceDescriptor resDesc = null;
			URL cfgUrl = null;
			URL exCfgUrl = null;
			String id = null;
			
			for (int i = 0; i < deployedJarDesc.length; i++) {
				URL cfgFileUrl = deployedJarDesc[i].getCfgURL();
				if (cfgFileUrl != null) {
					File cfgfile = Util.copyFileToTmp(cfgFileUrl);
					ConnectorDescriptor newConDesc = ConnectorArchivist.openRaXml(deployedJarDesc[i].getOriginalName(), cfgfile, deployedJarDesc[i].getScramblerClassName());
					
					if (cfgfile != null) {
						cfgfile.delete();
					}
					
					if (rarDisplayName.equals(newConDesc.getName())) {
						URL resourceFileUrl = deployedJarDesc[i].getExCfgURL();
						if (resourceFileUrl != null) {
							String scramblerName = deployedJarDesc[i].getScramblerClassName();
							resDesc = new ResourceDescriptor(resourceFileUrl, scramblerName);
							exCfgUrl = resourceFileUrl;
						}
						
						Set currentRarSet = targetApplication.getRarDescriptors();
						for (Iterator iterTemp = currentRarSet.iterator(); iterTemp.hasNext();) {
							ConnectorDescriptor desc = (ConnectorDescriptor) iterTemp.next();
							if (rarDisplayName.equals(desc.getName())) {
								conDesc = desc;
							}	
						}
						cfgUrl = cfgFileUrl;
						id = deployedJarDesc[i].getID();
					}
				}
			}
			
			// Check whether the resource named by display-name exists.
			if (conDesc == null) {
				throw new ExecuteException("KDJE37304-E", new Object[] {rarDisplayName, });
			}
			
			ConnectorDescriptor conDescNew = conProperty.toConnectorDescriptor(conDesc);
			ResourceDescriptor resDescNew = conProperty.toResourceDescriptor(resDesc);
			JarDescriptor RarJarDesc = new JarDescriptor(id, null, cfgUrl, exCfgUrl, conDescNew, resDescNew);
			rarJarVector.add(RarJarDesc);
			
			cdMap.put(conDescNew.getName(), conDescNew);
			rdMap.put(resDescNew.getHitachiResourceDesc().getDisplayName(), resDescNew);
			
		}
		rarsInfo.setCdMap(cdMap);
		rarsInfo.setRdMap(rdMap);
		
		// -------------------------
		// Application Property
		// -------------------------
		if(appProperty != null){
		    HitachiAppProp appProp = appProperty;
		    appProp.checkRelationToOthers(targetApplication);
		}
		
		// EjbJarRar
		for (Iterator ejbItr = allProperty.getEjbJarProps().iterator(); ejbItr.hasNext();) {
			// Relation checks for beans and WARs run only after every module and RAR has been
			// merged, so references between them are checked against the final state and not
			// against a half-updated application.
			EjbJarProp ejbJarProp = (EjbJarProp) ejbItr.next();
			for (Iterator sessionItr = ejbJarProp.getSessionBeanProp().iterator(); sessionItr.hasNext();) {
				HitachiSessionBeanProp sesProp = (HitachiSessionBeanProp) sessionItr.next();
				sesProp.checkRelationToOthers(targetApplication, rarsInfo);
			}
			for (Iterator entityItr = ejbJarProp.getEntityBeanProp().iterator(); entityItr.hasNext();) {
				HitachiEntityBeanProp entProp = (HitachiEntityBeanProp) entityItr.next();
				entProp.checkRelationToOthers(targetApplication, rarsInfo);
			}
			for (Iterator messageItr = ejbJarProp.getMessageBeanProp().iterator(); messageItr.hasNext();) {
				HitachiMessageBeanProp mesProp = (HitachiMessageBeanProp) messageItr.next();
				mesProp.checkRelationToOthers(targetApplication, rarsInfo);
			}
		}
		
		// WarRar
		for (Iterator warItr = allProperty.getWarProps().iterator(); warItr.hasNext();) {
			WarProp warProp = (WarProp)warItr.next();
			HitachiWarProp warProperty = warProp.getWarProp();
			warProperty.checkRelationToOthers(targetApplication, rarsInfo);
		}
		
		boolean isInterceptorBindingFlag;
		if (CommandContext.isValid()) {
			isInterceptorBindingFlag = CommandContext.get().isInterceptorBindingFlag();
		}else{
			isInterceptorBindingFlag = AbstractCommand.isInterceptorBindingFlag();
		}
		
		// The EarDescriptor carries the EJB, RAR and WAR vectors in the fifth, seventh and eighth
		// arguments along with the merged Application. A single call then applies all changes
		// together.
		EarDescriptor ear = new EarDescriptor(app.getName(), appName,
				targetApplication, null, ejbJarVector, null, rarJarVector,
				warJarVector, null, null, null, null, null, isInterceptorBindingFlag);
		
		js.changeJ2eeApplicationProperties(ear);
		
		messageID = "KDJE37506-I";
		messagelogger.log(1L, messageID, Message
			.findFormat(messageID), new Object[] { 
				Message.getObjectTypeString(0, false), appName });
	}

	/**
	 * Finds a session bean by display name, or by ejb-name when the bean has no display name, and
	 * merges sesProp into it. Example: entry "Cart" in module "Shop" with no such bean fails as
	 * "Shop/Cart"; a match that is not a session bean fails the same way.
	 */
	EjbBundleDescriptor createSessionBeanJarDesc(Application targetApplication, EjbBundleDescriptor tmpBundleDesc, String id, URL cfgUrl, URL jarUrl, HitachiSessionBeanProp sesProp,  String displayName) throws Exception {
		
		EjbSessionDescriptor createdSession = null;
			
		String sesDisplayName = (String) sesProp.getDisplayNames().get("en");
		
		if (sesDisplayName == null) {
			throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
		}
		
		String ejbName = null;
		boolean flag = false;
		for (EjbDescriptor modName : (Set<EjbDescriptor>) tmpBundleDesc.getEjbs()) {
			// Bean名の指定がある場合
			if (sesDisplayName.equals(modName.getName())
					|| ((modName.getName() == null || modName.getName().length() == 0) && sesDisplayName.equals(modName.getEjbName()))) {
				ejbName = modName.getEjbName();
				flag = true;
				break;
			}
		}
		if (flag == false) {
			throw new ExecuteException("KDJE37304-E", new Object[] { 
				displayName + "/" +sesDisplayName
			});
		}
		EjbDescriptor desc = tmpBundleDesc.getEjbByName(ejbName);
		if (!(desc instanceof EjbSessionDescriptor)) {
			throw new ExecuteException("KDJE37304-E", new Object[] {
					displayName + "/" +sesDisplayName
			});
		}
		createdSession = (EjbSessionDescriptor) desc;
		
		HitachiSessionBeanProp sessionBeanProperty = sesProp;
		EjbBundleDescriptor bundleDesc = sessionBeanProperty.toApplication(tmpBundleDesc, createdSession, jarUrl, es.getJarServiceAdapter(), app.getJarService(), es, targetApplication);
		return bundleDesc;
	}
	
	/**
	 * Works like the session helper but requires an entity bean. The bundle it returns becomes the
	 * input for the next bean merge in setAllProperty.
	 */
	EjbBundleDescriptor createEntityBeanJarDesc(Application targetApplication, EjbBundleDescriptor tmpBundleDesc, String id, URL cfgUrl, URL jarUrl, HitachiEntityBeanProp entProp,  String displayName) throws Exception {
		
		EjbEntityDescriptor createdEntity = null;
			
		String entDisplayName = (String) entProp.getDisplayNames().get("en");
		
		if (entDisplayName == null) {
			throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
		}
		
		String ejbName = null;
		boolean flag = false;
		for (EjbDescriptor modName : (Set<EjbDescriptor>) tmpBundleDesc.getEjbs()) {
			// Bean名の指定がある場合
			if (entDisplayName.equals(modName.getName())
					|| ((modName.getName() == null || modName.getName().length() == 0) && entDisplayName.equals(modName.getEjbName()))) {
				ejbName = modName.getEjbName();
				flag = true;
				break;
			}
		}
		if (flag == false) {
			throw new ExecuteException("KDJE37304-E", new Object[] { 
				displayName + "/" + entDisplayName
			});
		}
		EjbDescriptor desc = tmpBundleDesc.getEjbByName(ejbName);
		if (!(desc instanceof EjbEntityDescriptor)) {
			throw new ExecuteException("KDJE37304-E", new Object[] { 
					displayName + "/" + entDisplayName
			});
		}
		createdEntity = (EjbEntityDescriptor) desc;

		HitachiEntityBeanProp entityBeanProperty = entProp;
		EjbBundleDescriptor bundleDesc = entityBeanProperty.toApplication(tmpBundleDesc, createdEntity, jarUrl, es.getJarServiceAdapter(), app.getJarService(), es, targetApplication);
		return bundleDesc;
	}
	
	/**
	 * Works like the session helper but requires a message-driven bean, and it passes the server
	 * name to toApplication, as the single-bean message branch in setEjbProperty does.
	 */
	EjbBundleDescriptor createMessageBeanJarDesc(Application targetApplication, EjbBundleDescriptor tmpBundleDesc, String id, URL cfgUrl, URL jarUrl, HitachiMessageBeanProp mesProp,  String displayName) throws Exception {
		
		EjbMessageBeanDescriptor createdMessage = null;
			
		String mesDisplayName = (String) mesProp.getDisplayNames().get("en");
		
		if (mesDisplayName == null) {
			throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
		}
		
		String ejbName = null;
		boolean flag = false;
		for (EjbDescriptor modName : (Set<EjbDescriptor>) tmpBundleDesc.getEjbs()) {
			// Bean名の指定がある場合
			if (mesDisplayName.equals(modName.getName())
					|| ((modName.getName() == null || modName.getName().length() == 0) && mesDisplayName.equals(modName.getEjbName()))) {
				ejbName = modName.getEjbName();
				flag = true;
				break;
			}
		}
		if (flag == false) {
			throw new ExecuteException("KDJE37304-E", new Object[] { 
				displayName + "/" + mesDisplayName
			});
		}
		EjbDescriptor desc = tmpBundleDesc.getEjbByName(ejbName);
		if (!(desc instanceof EjbMessageBeanDescriptor)) {
			throw new ExecuteException("KDJE37304-E", new Object[] { 
					displayName + "/" + mesDisplayName
			});
		}
		createdMessage = (EjbMessageBeanDescriptor) desc;

		HitachiMessageBeanProp entityBeanProperty = mesProp;
		EjbBundleDescriptor bundleDesc = entityBeanProperty.toApplication(tmpBundleDesc, createdMessage, jarUrl, es.getJarServiceAdapter(), app.getJarService(), es, targetApplication,getServerName());
		return bundleDesc;
	}

}
