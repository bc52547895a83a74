package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.deployment.Application;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This class has an urls to found JAR file etc.
 */
public class EarDescriptor implements Serializable {
  /**
   * <code>id</code> is ID of Application.
   */
  protected String id = null;
  /**
   * <code>jar</code> is URL of JAR file.
   */
  protected URL jar =null;
  /**
   * <code>cfg</code> is UEL of CFG file.
   */
  protected URL cfg =null;
  /**
   * <code>exCfg</code> is UEL of ExCFG file.
   */
  protected URL exCfg = null;

  /**
   * <code>aux</code> is URL of auxiliary CFG file.
   */
  protected URL aux = null;
  /**
   * <code>description</code> is description of Application.
   */
  protected String description = null;
  /**
   * <code>ejbjars</code> is list of Ejb Jar files.
   */
  protected Vector ejbjars = new Vector();
  /**
   * <code>wars</code> is list of war files.
   */
  protected Vector wars = new Vector();
  /**
   * <code>appClientJars</code> is list of client files.
   */
  protected Vector appClientJars = new Vector();
  /**
   * <code>rars</code> is list of rar files.
   */
  protected Vector rars = new Vector();
  /**
   * <code>libjars</code> is list of class-path related jar files.
   */
  protected Vector libjars = new Vector();
  /**
   * <code>warningMsgsGUI</code> is list of Warning Message in GUI.
   */
  protected Vector warningMsgsGUI = new Vector();
  /**
   * <code>warningMsgsCUI</code> is list of Warning Message in CUI.
   */
  protected Vector warningMsgsCUI = new Vector();
  /**
   * <code>errMsgGUI</code> is Error Message in GUI.
   */
  protected String errMsgGUI = null;
  /**
   * <code>errMsgCUI</code> is Error Message in CUI.
   */
  protected String errMsgCUI = null;

  /**
   * <code>throwable</code> is Throwable Class.
   */
  protected Throwable throwable = null;  
  /**
   * <code>mJarContents</code> contains Jar file content.
   */
  protected byte[] mJarContents = null;

  /** <code>name</code>contains Application Name. */
  private String name = null;

  /**
   * <code>deleteAppClientJars</code> is list of client jar files which be deleted old application.
   */
  private List deleteAppClientJars = null;
  /**
   * <code>deleteEjbJars</code> is list of ejb jar files which be deleted old application.
   */
  private List deleteEjbJars = null;
  /**
   * <code>deleteLibJars</code> is list of library jar files which be deleted old application.
   */
  private List deleteLibJars = null;
  /**
   * <code>deleteRars</code> is list of rar files which be deleted old application.
   */
  private List deleteRars = null;
  /**
   * <code>deleteWars</code>  is list of war files which be deleted old application.
   */
  private List deleteWars = null;
  /**
   * <code>ear</code> JarDescriptor of the EAR file.
   */
  private JarDescriptor ear = null;

  /**
   * <code>cfgContents</code> content of cfg file.
   */
  private byte[] cfgContents = null;

  /**
   * <code>exCfgContents</code> content of exCfg file.
   */
  private byte[] exCfgContents = null;

  /**
   * <code>importAppException</code>
   * contain ImportAppException.<br>
   */
  private ImportAppException importAppException = null;

  /**
   * <code>updateInterceptor</code> is Update Interceptor flag. <br>
   */
  private boolean updateInterceptor = false;

  /**
   * constructor.
   */
  public EarDescriptor() {
  }

  /**
   * constructor.
   * @param jar jar file in URL
   */
  public EarDescriptor(URL jar) {
    // The setters called from the constructors are final, so a subclass cannot override them and
    // observe a partly constructed object.
    setJarURL(jar);
  }

  /**
   * constructor.
   * @param jar  jar file in URL
   * @param cfg1  cfg file in URL
   * @param exCfg  exCft file in URL
   * @param aux  auxiliary file in URL
   */
  public EarDescriptor(URL jar, URL cfg1, URL exCfg, URL aux) {
    setJarURL(jar);
    setCfgURL(cfg1);
    setExCfgURL(exCfg);
    setAuxURL(aux);
  }

  /**
   * constructor.
   * @param jar  jar file in URL
   * @param cfg1  cfg file in URL
   * @param exCfg  exCft file in URL
   * @param aux  auxiliary file in URL
   * @param ejbs  list of ejb jar file
   * @param weba  list of web archives
   * @param appClient  list of application clients
   * @param rarc  list of resource adapter
   * @param libjars1  list of library class jar
   */
  public EarDescriptor(URL jar, URL cfg1, URL exCfg, URL aux, Vector ejbs,
                       Vector weba, Vector appClient, Vector rarc, Vector libjars1) {
    setJarURL(jar);
    setCfgURL(cfg1);
    setExCfgURL(exCfg);
    setAuxURL(aux);

    setEjbJars(ejbs);
    setWars(weba);
    setApplicationClientJars(appClient);
    setRars(rarc);
    setLibJars(libjars1);
  }

  /**
   * constructor.
   * @param name1 of application
   * @param jar additional  jar file in URL 
   * @throws IOException IO Error
   */
  public EarDescriptor(String name1, URL jar) throws IOException {
    this.name = name1;
    setJarURL(jar);
    // The jar bytes are read eagerly, so an unreachable URL makes construction fail with
    // IOException. The URL has already been stored by that point.
    readJarContents(jar);
  }

  /**
   * constructor.
   * @param id1  of application 
   * @param name1 of application 
   * @param application class info
   * @param cList application client list
   * @param ejbList EJBs list
   * @param jList java lib list
   * @param rList RAR file list
   * @param wList Webs list
   * @param deleteCList delete application client jar
   * @param deleteEList delete ejb jar
   * @param deleteJList delete lib jar
   * @param deleteRList delete RAR jar
   * @param deleteWList delete web jar
   * @throws IOException IO Error
   */
  public EarDescriptor(String id1, String name1, Application application, Vector cList,
                       Vector ejbList, Vector jList, Vector rList, Vector wList,
                       List deleteCList, List deleteEList, List deleteJList,
                       List deleteRList, List deleteWList)
      throws IOException {
    // Delegates with the interceptor-update flag set to false.
    this(id1, name1, application, cList, ejbList, jList, rList, wList,
         deleteCList, deleteEList, deleteJList, deleteRList, deleteWList, false);
  }

  /**
   * constructor.
   * @param id1  of application 
   * @param name1 of application 
   * @param application class info
   * @param cList application client list
   * @param ejbList EJBs list
   * @param jList java lib list
   * @param rList RAR file list
   * @param wList Webs list
   * @param deleteCList delete application client jar
   * @param deleteEList delete ejb jar
   * @param deleteJList delete lib jar
   * @param deleteRList delete RAR jar
   * @param deleteWList delete web jar
   * @param updateInterceptor Update Interceptor
   * @throws IOException IO Error
   * @see com.elbelio.software.ejb.deployment.Application
   */
  public EarDescriptor(String id1, String name1, Application application, Vector cList,
                       Vector ejbList, Vector jList, Vector rList, Vector wList,
                       List deleteCList, List deleteEList, List deleteJList,
                       List deleteRList, List deleteWList, boolean updateInterceptor)
      throws IOException {
    this.id = id1;
    this.name = name1;
    // The cfg and ExCfg contents are loaded only when an application is given. Otherwise both stay
    // null, and getCfgContents/getExCfgContents return null.
    if (application != null) {
      readCfgContents(application);
    }
    // Null archive lists leave the default empty Vectors in place, because each setter ignores
    // null.
    setApplicationClientJars(cList);
    setEjbJars(ejbList);
    setLibJars(jList);
    setRars(rList);
    setWars(wList);
    setDeleteApplicationClientJars(deleteCList);
    setDeleteEjbJars(deleteEList);
    setDeleteLibJars(deleteJList);
    setDeleteRars(deleteRList);
    setDeleteWars(deleteWList);

    this.updateInterceptor = updateInterceptor;
  }

  /**
   * ID 設定.
   * @param id1 ID of application
   */
  public void setID(String id1) {
    this.id = id1;
  }
  /**
   * ID 取得.
   * @return ID of application
   */
  public String getID() {
    return id;
  }
  /**
   * Set Jar File URL.
   * @param jar additional  jar file in URL 
   */
  public final void setJarURL(URL jar) {
    this.jar = jar;
  }
  /**
   * Get Jar File URL.
   * @return JAR file URL
   */
  public URL getJarURL() {
    return jar;
  }
  /**
   * set CFG File URL.
   * @param  cfg1 this parameter is cfg file  URL
   */
  public final void setCfgURL(URL cfg1) {
    this.cfg = cfg1;
  }
  /**
   * get CFG File URL.
   * @return CFG file URL
   */
  public URL getCfgURL() {
    return cfg;
  }
  /**
   * set ExCfg File URL.
   * @param exCfg1  exCft file in URL
   */
  public final void setExCfgURL(URL exCfg1) {
    this.exCfg = exCfg1;
  }
  /**
   * get ExCFG File URL.
   * @return ExCFG file URL
   */
  public URL getExCfgURL() {
    return exCfg;
  }
  /**
   * set Auxiliary File URL.
   * @param aux1  auxiliary file in URL
   */
  public final void setAuxURL(URL aux1) {
    this.aux = aux1;
  }
  /**
   * get Auxiliary File URL.
   * @return AUX file URL
   */
  public URL getAuxURL() {
    return aux;
  }
  /**
   * set application name.
   * @param name1 of application
   */
  public final void setName(String name1) {
    this.name = name1;
  }
  /**
   * get application name.
   * @return name of application
   */
  public final String getName() {
    return name;
  }
  /**
   * Set Description.
   * @param description1 of application
   */
  public void setDescription(String description1) {
    this.description = description1;
  }
  /**
   * get Description.
   * @return description of application
   */
  public String getDescription() {
    return description;
  }

  /**
   * Set Ejb JAR file list.
   * @param ejblist to be get JAR file list
   */
  public final void setEjbJars(Vector ejblist) {
    if (ejblist != null) {
      // The list is cloned so later changes to the caller's Vector do not affect this descriptor.
      // The clone is shallow, so the JarDescriptor elements are still shared. A null argument
      // leaves the current list unchanged rather than clearing it.
      ejbjars = (Vector) ejblist.clone();
    }
  }
  /**
   * add Ejb JAR file.<br>
   * check duplicate entry.
   * @param jd add Jar File
   */
  public void addEjbJar(JarDescriptor jd) {
    // Duplicates are detected with JarDescriptor.equals, so adding an equal descriptor a second
    // time is silently ignored.
    if (!ejbjars.contains(jd)) {
      ejbjars.add(jd);
    }
  }
  /**
   * remove Ejb JAR File.<br>
   * @param jd JarDescriptor
   */
  public void removeEjbJar(JarDescriptor jd) {
    if (ejbjars.contains(jd)) {
      // Vector.remove(Object) removes only the first equal element. The add methods keep the list
      // free of duplicates, but a list passed to the setter may still contain them.
      ejbjars.remove(jd);
    }
  }

  /**
   * remove all Ejb JAR File.
   */
  public void removeAllEjbJar() {
    if (ejbjars != null) {
      // This leaves the field null rather than empty. After this call getEjbJars() returns null,
      // and addEjbJar/removeEjbJar throw NullPointerException until setEjbJars is given a non-null
      // Vector. The removeAll methods for wars, client jars, rars and lib jars behave the same
      // way.
      ejbjars = null;
    }
  }

  /**
   * get List of Ejb JAR File.<br>
   * @return EJB Component File's in this application
   */
  public Vector getEjbJars() {
    if (ejbjars == null) {
      return null;
    }
    // A shallow copy is returned, so adding to or removing from the result does not change this
    // descriptor's list. Callers must use addEjbJar/removeEjbJar to change the list.
    return (Vector) (ejbjars.clone());
  }

  /**
   * set delete Ejb JAR File List.<br>
   * @param deleteEjbJars1 to be get JAR file list
   */
  public final void setDeleteEjbJars(List deleteEjbJars1) {
    // The delete lists are stored by reference, unlike the archive Vectors, which are cloned. The
    // caller's list and this descriptor share the same object.
    this.deleteEjbJars = deleteEjbJars1;
  }
  /**
   * get delete Ejb JAR File List.<br>
   * @return delete EJB Component File's in this application
   */
  public final List  getDeleteEjbJars() {
    if (deleteEjbJars == null) {
      // The delete lists are created lazily and returned without copying, so callers can add
      // entries directly to the stored list. A null passed to the setter is replaced here by a new
      // empty list on first read.
      deleteEjbJars = new ArrayList();
    }
    return deleteEjbJars;
  }

  /**
   * set war Vector.<br>
   * @param wars1 to be get JAR file list
   */
  public final void setWars(Vector wars1) {
    if (wars1 != null) {
      this.wars = (Vector) wars1.clone();
    }
  }
  /**
   * add war JAR file.<br>
   * check duplicate entry.
   * @param jd add Jar File
   */
  public void addWar(JarDescriptor jd) {
    if (!wars.contains(jd)) {
      wars.add(jd);
    }
  }
  /**
   * remove war Jat file.
   * @param jd removed JAR file
   */
  public void removeWar(JarDescriptor jd) {
    if (wars.contains(jd)) {
      wars.remove(jd);
    }
  }

  /**
   * remove all war JAR File.
   */
  public void removeAllWars() {
    if (wars != null) {
      wars = null;
    }
  }

  /**
   * get List of war JAR File.<br>
   * @return Web Component File's in this application
   */
  public Vector getWars() {
    if (wars == null) {
      return null;
    }
    return (Vector) (wars.clone());
  }

  /**
   * set delete war JAR File List.<br>
   * @param deleteWars1 to be get JAR file list
   */
  public final void setDeleteWars(List deleteWars1) {
    this.deleteWars = deleteWars1;
  }

  /**
   * get delete war JAR File List.<br>
   * @return delete Web Component File's in this application
   */
  public final List  getDeleteWars() {
    if (deleteWars == null) {
      deleteWars = new ArrayList();
    }
    return deleteWars;
  }

  /**
   * set application client jar Vector.<br>
   * @param appClientJars1 set application client jar Vector
   */
  public final void setApplicationClientJars(Vector appClientJars1) {
    if (appClientJars1 != null) {
      this.appClientJars =  (Vector) appClientJars1.clone();
    }
  }
  /**
   * add application client jar file.<br>
   * check duplicate entry.
   * @param jd add Jar File
   */
  public void addApplicationClientJar(JarDescriptor jd) {
    if (!appClientJars.contains(jd)) {
      appClientJars.add(jd);
    }
  }
  /**
   * remove client jar file.<br>
   * @param jd remove Jar File
   */
  public void removeApplicationClientJar(JarDescriptor jd) {
    if (appClientJars.contains(jd)) {
      appClientJars.remove(jd);
    }
  }

  /**
   * remove all application client jar File.<br>
   */
  public void removeAllApplicationClientJars() {
    if (appClientJars != null) {
      appClientJars = null;
    }
  }

  /**
   * get List of application client jar File.
   * @return Application Client Component File's in this application
   */
  public Vector getApplicationClientJars() {
    if (appClientJars == null) {
      return null;
    }
    return (Vector) (appClientJars.clone());
  }

  /**
   * set delete application client JAR File List.
   * @param deleteAppClientJars Delete Application Client Jar Vector
   */
  public final void setDeleteApplicationClientJars(List deleteAppClientJars) {
    this.deleteAppClientJars = deleteAppClientJars;
  }
  /**
   * get delete application client JAR File List.
   * @return delete Application Client Component File's in this application
   */
  public final List  getDeleteApplicationClientJars() {
    if (deleteAppClientJars == null) {
      deleteAppClientJars = new ArrayList();
    }
    return deleteAppClientJars;
  }
  /**
   * Set Rar Jar files list.
   * @param rarList to get Rar jar file list
   */
  public final void setRars(Vector rarList) {
    if (rarList != null) {
      rars = (Vector) rarList.clone();
    }
  }
  /**
   * add Rar JAR File.<br>
   * check duplicate entry.
   * @param jd Rar JAR File
   */
  public void addRar(JarDescriptor jd) {
    if (!rars.contains(jd)) {
      rars.add(jd);
    }
  }
  /**
   * remove Rar JAR File.
   * @param jd remove Rar JAR File
   */
  public void removeRar(JarDescriptor jd) {
    if (rars.contains(jd)) {
      rars.remove(jd);
    }
  }

  /**
   * remove all Rar JAR File.
   */
  public void removeAllRar() {
    if (rars != null) {
      rars = null;
    }
  }

  /**
   * get List of Rar JAR File.
   * @return Rar File's
   */
  public Vector getRars() {
    if (rars == null) {
      return null;
    }
    return (Vector) (rars.clone());
  }

  /**
   * set delete rar JAR List.
   * @param deleteRars1 to be get JAR file list
   */
  public final void setDeleteRars(List deleteRars1) {
    this.deleteRars = deleteRars1;
  }

  /**
   * get delete Rar JAR List.
   * @return JarDescriptor List
   */
  public final List  getDeleteRars() {
    if (deleteRars == null) {
      deleteRars = new ArrayList();
    }
    return deleteRars;
  }

  /**
   * Set Library Jar files list.
   * @param libJar library jar list
   */
  public final void setLibJars(Vector libJar) {
    if (libJar != null) {
      libjars = (Vector) libJar.clone();
    }
  }
  /**
   * add Library JAR File.<br>
   * check duplicate entry.
   * @param jd Library Jar JarDescriptor
   */
  public void addLibJar(JarDescriptor jd) {
    if (!libjars.contains(jd)) {
      libjars.add(jd);
    }
  }

  /**
   * remove Library JAR File.
   * @param jd remove Library JAR File
   */
  public void removeLibJar(JarDescriptor jd) {
    if (libjars.contains(jd)) {
      libjars.remove(jd);
    }
  }

  /**
   * remove all Library JAR File.
   */
  public void removeAllLibJar() {
    if (libjars != null) {
      libjars = null;
    }
  }

  /**
   * get List of Library Jar File.
   * @return Library Jar Jar File's
   */
  public Vector getLibJars() {
    if (libjars == null) {
      return null;
    }
    return (Vector) (libjars.clone());
  }

  /**
   * set delete library JAR List.
   * @param deleteLibJars1 to be get JAR file list
   */
  public final void setDeleteLibJars(List deleteLibJars1) {
    this.deleteLibJars = deleteLibJars1;
  }

  /**
   * get delete Library JAR List.
   * @return library JarDescriptor List
   */
  public final List  getDeleteLibJars() {
    if (deleteLibJars == null) {
      deleteLibJars = new ArrayList();
    }
    return deleteLibJars;
  }

  /**
   * set Ear of application.
   * @param information JarDescriptor
   */
  public final void setEar(JarDescriptor information) {
    this.ear = information;
  }

  /**
   * get Ear of application.
   * @return JarDescriptor
   */
  public final JarDescriptor getEar() {
    return ear;
  }

  /**
   * get cfg Contents.
   * @return cfg content
   */
  public final byte[] getCfgContents() {
    return cfgContents;
  }

  /**
   * get ExCfg Contents.
   * @return ExCfg  contents (ExCfg file)
   */
  public final byte[] getExCfgContents() {
    return exCfgContents;
  }

  /**
   * read cfg and ExCfg contents.<br>
   * @param arg application to read the contents from
   * @exception IOException IO Error
   */
  public final void readCfgContents(Application arg) throws IOException {
    // The cfg and ExCfg bytes are read from the same Application through ByteSequenceUtil with
    // different second arguments, 0 and 6. If the first read throws, the ExCfg contents keep their
    // previous value.
    cfgContents = ByteSequenceUtil.read(arg , 0);
    exCfgContents = ByteSequenceUtil.read(arg , 6);
  }

  /**
   * get Jar Content.
   * @return jar content
   */
  public byte[] getJarContents() {
    return mJarContents;
  }
  /**
   * read Jar file contents.
   * @param target will be read JAR file
   * @throws IOException IO Error
   */
  public void readJarContents(File target) throws IOException {
    mJarContents = ByteSequenceUtil.read(target);
  }
  /**
   * read Jar file contents.
   * @param target will be read JAR file URL
   * @throws IOException IO Error
   */
  public final void readJarContents(URL target) throws IOException {
    // The whole archive is held in memory as one byte array and is serialized along with this
    // descriptor.
    mJarContents = ByteSequenceUtil.read(target);
  }

  /**
   * Set Vector in Warning Message GUI.
   * @param warningMsgsGUI to be get Warning Message Vector
   */
  public void setWarningMessagesForGUI(Vector warningMsgsGUI) {
    // The warning Vector is stored by reference and may be null. If it is null, the matching
    // addWarningMessage method throws NullPointerException.
    this.warningMsgsGUI = warningMsgsGUI;
  }
  /**
   * Set Vector in Warning Message CUI.
   * @param warningMsgsCUI to be get Warning Message Vector
   */
  public void setWarningMessagesForCUI(Vector warningMsgsCUI) {
    this.warningMsgsCUI = warningMsgsCUI;
  }
  /**
   * get Vector in Warning Message GUI.
   * @return Warning Message Vector
   */
  public Vector getWarningMessagesForGUI() {
    return warningMsgsGUI;
  }
  /**
   * get Vector in Warning Message CUI.
   * @return Warning Message Vector
   */
  public Vector getWarningMessagesForCUI() {
    return warningMsgsCUI;
  }

  /**
   * add Warning Message in GUI.
   * @param warningMsg add message string
   */
  public void addWarningMessageForGUI(String warningMsg) {
    this.warningMsgsGUI.add(warningMsg);
  }
  /**
   * add Warning Message in CUI.
   * @param warningMsg add message string
   */
  public void addWarningMessageForCUI(String warningMsg) {
    this.warningMsgsCUI.add(warningMsg);
  }
  /**
   * setErrorMessage in GUI.
   * @param errMsgGUI1 this argument set Error Message in GUI
   */
  public void setErrorMessageForGUI(String errMsgGUI1) {
    this.errMsgGUI = errMsgGUI1;
  }
  /**
   * setErrorMessage in CUI.
   * @param errMsgCUI1  this argument set Error Message in CUI
   */
  public void setErrorMessageForCUI(String errMsgCUI1) {
    this.errMsgCUI = errMsgCUI1;
  }
  /**
   * get ErrorMessage in GUI.
   * @return error message string
   */
  public String getErrorMessageForGUI() {
    return errMsgGUI;
  }
  /**
   * get Error Message in CUI.
   * @return error message string
   */
  public String getErrorMessageForCUI() {
    return errMsgCUI;
  }

  /**
   * set Throwable.
   * @param throwable1 to be set Throwable
   */
  public void setThrowable(Throwable throwable1) {
    this.throwable = throwable1;
  }

  /**
   * get Throwable.
   * @return Throwable class
   */
  public Throwable getThrowable() {
    return throwable;
  }

  /**
   * get string.
   * @return URLs and contained archives of this descriptor
   */
  public String toString() {
    // With no jar URL the result is a fixed marker string, so all descriptors without a jar URL
    // are equal to each other and share one hash code, whatever their id or archive lists hold.
    if (jar == null) {
      return "(Empty EarDescriptor)";
    }

    StringBuffer buffer = new StringBuffer();

    if (id != null) {
      buffer.append(id);
    }

    if (jar != null) {
      buffer.append(":");
      buffer.append(jar.toString());
    }

    if (cfg != null) {
      buffer.append(":");
      buffer.append(cfg.toString());
    }

    if (exCfg != null) {
      buffer.append(":");
      buffer.append(exCfg.toString());
    }

    if (aux != null) {
      // The auxiliary URL is preceded by "/" rather than ":", unlike the other URLs. Changing
      // either separator changes equality and hash values.
      buffer.append("/");
      buffer.append(aux.toString());
    }

    if (ejbjars != null) {
      // Each archive section starts on its own line using the platform line separator. As a
      // result, the string form, and so equality between serialized descriptors, can differ
      // between platforms.
      buffer.append(System.getProperty("line.separator"));
      buffer.append("ejbjars:");
      if (ejbjars.size() > 0) {
        for (int i = 0; i < ejbjars.size(); i++) {
          // Each element is cast to JarDescriptor, so a list holding any other type makes
          // toString(), and with it equals() and hashCode(), throw ClassCastException.
          buffer.append(((JarDescriptor) ejbjars.elementAt(i)).toString());
          buffer.append(",");
        }
      } else {
        buffer.append("(Empty)");
      }
    }

    if (wars != null) {
      buffer.append(System.getProperty("line.separator"));
      buffer.append("wars:");
      if (wars.size() > 0) {
        for (int i = 0; i < wars.size(); i++) {
          buffer.append(((JarDescriptor) wars.elementAt(i)).toString());
          buffer.append(",");
        }
      } else {
        buffer.append("(Empty)");
      }
    }

    if (appClientJars != null) {
      buffer.append(System.getProperty("line.separator"));
      buffer.append("appliction-clients:");
      if (appClientJars.size() > 0) {
        for (int i = 0; i < appClientJars.size(); i++) {
          buffer.append(((JarDescriptor) appClientJars.elementAt(i)).toString());
          buffer.append(",");
        }
      } else {
        buffer.append("(Empty)");
      }
    }

    if (rars != null) {
      buffer.append(System.getProperty("line.separator"));
      buffer.append("rars:");
      if (rars.size() > 0) {
        for (int i = 0; i < rars.size(); i++) {
          buffer.append(((JarDescriptor) rars.elementAt(i)).toString());
          buffer.append(",");
        }
      } else {
        buffer.append("(Empty)");
      }
    }

    if (libjars != null) {
      buffer.append(System.getProperty("line.separator"));
      buffer.append("libjars:");
      if (libjars.size() > 0) {
        for (int i = 0; i < libjars.size(); i++) {
          buffer.append(((JarDescriptor) libjars.elementAt(i)).toString());
          buffer.append(",");
        }
      } else {
        buffer.append("(Empty)");
      }
    }

    return buffer.toString();
  }

  /**
   * hash code.
   * @return hash code
   */
  public int hashCode() {
    // The hash is derived from the same string that equals() compares, which keeps the two
    // consistent. Any field added to toString() changes both equality and hashing, and a
    // descriptor used as a map or set key must not be mutated while stored.
    return toString().hashCode();
  }

  /**
   * boolean.
   * @param obj to be set object
   * @return true if obj is an EarDescriptor with the same string form
   */
  public boolean equals(Object obj) {
    if (obj instanceof EarDescriptor) {
      // Equality compares the full toString() form, so it covers id, the URLs and every element of
      // the five archive lists, but not name, description, messages, byte contents, the delete
      // lists or the interceptor flag. Two descriptors with the same jar URL and archives but
      // different names are therefore equal.
      return toString().equals(obj.toString());
    } else {
      return false;
    }
  }

  /**
   * <code>setImportAppException</code>.<br>
   * ImportAppExceptionの設定を行います。
   * @param arg Contain Exception
   */
  public final void setImportAppException(ImportAppException arg) {
    importAppException = arg;
  }

  /**
   * <code>getImportAppException</code>.<br>
   * ImportAppExceptionの取得を行います。
   * @return importAppException From Class
   */
  public final ImportAppException getImportAppException() {
    return importAppException;
  }

  /**
   * <code>isUpdatedInterceptor</code>.<br>
   * Update Interceptor フラグの取得を行います。
   * @return Updot Interceptor
   */
  public final boolean isUpdatedInterceptor() {
    return updateInterceptor;
  }
}
