/*
 * Opens a resource adapter archive as a verified JarFile and, while constructing, sorts its
 * entries into icon images, native libraries and nested jars. The standard ra.xml descriptor and a
 * vendor descriptor are parsed only on first request and then cached in fields. If the archive has
 * no vendor descriptor, one is built from ra.xml with fixed default pool, validation, monitoring
 * and thread-pool properties. Parsing reads an optional fileinfo.properties entry to choose a
 * scrambler class name, and it stages entries through temporary files that are deleted afterwards.
 * release() drops the caches and closes the archive, so it should be the last call made on an
 * instance.
 */
package com.elbelio.software.ejb.jar;

import com.sun.enterprise.deployment.ArchiveException;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.server.FileInfoProperties;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.elements.Adminobject;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class RarJar extends java.util.jar.JarFile {

    /**
     * Kept so that file-name based lookups (the ra.xml open call and the fallback connector name)
     * can use the archive's last path component.
     */
    private File jarFile;
    /**
     * Cache for the parsed ra.xml, filled by getConnectorDescriptor() and cleared by release().
     */
    private ConnectorDescriptor raXml = null;
    /**
     * Cache for the vendor descriptor, either parsed from the archive or synthesized; filled by
     * getResourceDescriptor().
     */
    private ResourceDescriptor hitachiRaXml = null;
    /**
     * Maps an icon entry name to its loaded JarIcon; filled once by jarInit().
     */
    private Hashtable icons = null;
    /**
     * Entry names whose suffix matches the platform's native library extension.
     */
    private Vector nativeLibs = null;
    /**
     * Entry names ending in ".jar", in archive enumeration order; getCfiJarName() searches them in
     * this order.
     */
    private Vector jars = null;
    /**
     * Suffixes checked by isIcon(); the match is case-sensitive and has no leading dot.
     */
    private String[] fileTypes = {"jpg", "gif"};

    /**
     * DD_RA
     */
    public static final String DD_RA = "META-INF/ra.xml";
    /**
     * DD_HITACHI_RA
     */
    public static final String DD_HITACHI_RA ="META-INF/hitachi-ra.xml";
    /**
     * RAR_PROPERTIES
     */
    public static final String RAR_PROPERTIES = "rar.properties";
    /**
     * FILEINFO_PROPERTIES
     */
    public static final String FILEINFO_PROPERTIES = "fileinfo.properties";
    /**
     * NOPSCRAMBLER
     */
    public static final String NOPSCRAMBLER =
            "com.elbelio.software.ejb.tools.NOPScrambler";
    /**
     * MSG_42337_DETAILS_NATIVE_LIB
     */
    public static final String MSG_42337_DETAILS_NATIVE_LIB =
            "\"The native library file.\"";
    /**
     * MSG_42337_DETAILS_NOT_SUPPORT
     */
    public static final String MSG_42337_DETAILS_NOT_SUPPORT =
            "\"The resource adapter is not supported.\"";

    /**
     * MSG_42337_DETAILS_XATRANSACTION
     */
    public static final String MSG_42337_DETAILS_XATRANSACTION =
            "\"Tag name = transaction-support. Tag value = XATransaction.\"";


    // Resource Adapter Properties Name
    private static final String REQUEST_QUEUE_ENABLE =
                                    "RequestQueueEnable";

    /**
     * The property names below are written into each synthesized outbound resource, so changing a
     * value changes the generated descriptor.
     */
    private static final String REQUEST_QUEUE_TIMEOUT =
                                    "RequestQueueTimeout";
    private static final String CONNECTION_TIMEOUT = "ConnectionTimeout";
    private static final String SWEEPER_INTERVAL = "SweeperInterval";

    private static final String WATCH_ENABLED = "WatchEnabled";
    private static final String WATCH_INTERVAL = "WatchInterval";
    private static final String WATCH_THRESHOLD = "WatchThreshold";
    private static final String WATCH_WRITE_FILE_ENABLED =
                                       "WatchWriteFileEnabled";
    private static final String CONNECTION_POOL_ADJUSTMENT_INTERVAL =
                                    "ConnectionPoolAdjustmentInterval";

    private static final String WARMUP = "Warmup";
    private static final String NETWORK_FAILURE_TIMEOUT =
                                    "NetworkFailureTimeout";

    // Resource Adapter Properties Default Value
    private static final String REQUEST_QUEUE_ENABLE_DEFAULT =
                                    Boolean.TRUE.toString();

    private static final String REQUEST_QUEUE_TIMEOUT_DEFAULT =
                                    "30";
    private static final String CONNECTION_TIMEOUT_DEFAULT  = "0";
    private static final String SWEEPER_INTERVAL_DEFAULT    = "0";

    private static final String WATCH_ENABLED_DEFAULT  =
                                    Boolean.TRUE.toString();
    private static final String WATCH_INTERVAL_DEFAULT = "30";
    private static final String WATCH_THRESHOLD_DEFAULT  = "80";
    private static final String WATCH_WRITE_FILE_ENABLED_DEFAULT =
                                    Boolean.TRUE.toString();
    /**
     * This value is also back-filled by getResourceDescriptor() into parsed resources that lack
     * the adjustment-interval property.
     */
    private static final String CONNECTION_POOL_ADJUSTMENT_INTERVAL_DEFAULT =
                                    "600";
    private static final String WARMUP_DEFAULT = "true";
    private static final String NETWORK_FAILURE_TIMEOUT_DEFAULT = "true";

    /**
     * Thread-pool properties, added at adapter level only for 1.5 descriptors that name a resource
     * adapter class.
     */
    private static final String MAXTPOOLSIZE    = "MaxTPoolSize";
    private static final String MINTPOOLSIZE    = "MinTPoolSize";
    private static final String TPOOLKEEPALIVE  = "TPoolKeepalive";

    private static final String MAXTPOOLSIZE_DEFAULT  = "10";
    private static final String MINTPOOLSIZE_DEFAULT  = "0";
    private static final String TPOOLKEEPALIVE_DEFAULT  = "300";



    /**
     * コンストラクタ
     *
     * @param jar
     * @exception IOException
     */
    public RarJar(File jar) throws IOException {
        // Passing true makes JarFile verify signed entries as they are read.
        super(jar, true); // jar ファイルのファイル検証実施
        jarFile = jar;      // ファイル
        // Must run after super() so that entries() is available; it scans the whole archive once.
        jarInit();
    }

    /**
     * コンストラクタ
     * @param filename jar ファイル名(フルパス)
     * @exception IOException
     */
    public RarJar(String filename) throws IOException {
        super(filename, true); // jar ファイルのファイル検証実施
        jarFile = new File(filename);      // ファイル
        jarInit();
    }

    /**
     * 保持している情報を解放し、Jar ファイルをクローズする
     *
     * @return          true 成功, false 失敗
     */
    public boolean release() {
        // All caches are nulled, so getIcons(), getIcon(), isNativeLibs() and similar calls are no
        // longer usable after this method.
        if (raXml != null) {
            raXml = null;
        }

        if (hitachiRaXml != null) {
            hitachiRaXml = null;
        }

        if (icons != null) {
            icons = null;
        }

        if (nativeLibs != null) {
            nativeLibs = null;
        }

        if (jars != null) {
            jars = null;
        }

        // A close failure is reported through the false return value instead of an exception.
        try {
            super.close();
            return true;

        } catch (IOException ie) {
            return false;
        }
    }


    /**
     *
     * @return icons
     */
    public JarIcon[] getIcons() {
        // Hashtable enumeration order is unspecified, so the array order carries no meaning; the
        // array is sized from the map, so every icon fills exactly one slot.
        JarIcon[] icons = new JarIcon[this.icons.size()];

        int count = 0;
        Enumeration elems = this.icons.elements();
        while (elems.hasMoreElements()) {
            icons[count++] = (JarIcon)elems.nextElement();
        }

        return icons;
    }

    /**
     * JAR ファイルから指定Iconを取得
     *
     * @param iconPath  Iconパス
     */
    public JarIcon getIcon(String iconPath) {
        // Keys are full entry names, for example "META-INF/icon.gif"; an unknown path returns
        // null.
        return (JarIcon) icons.get(iconPath);
    }

    /**
     * JAR ファイルから ra.xml を取得
     * @exception IOException
     * @exception SAXParseException
     * @exception ArchiveException
     */
    public ConnectorDescriptor getConnectorDescriptor()
        throws IOException,
               SAXParseException,
               ArchiveException {
        // Parsed only once; later calls return the same object until release().
        if (raXml != null) {
            return raXml;
        }

        File dest = null;
        InputStream in = null;
        InputStream in2 = null;
        FileOutputStream out = null;

        try {
            // ConnectorArchivist.openRaXml takes a File, so the ra.xml entry is copied to a
            // temporary file first.
            dest = java.io.File.createTempFile("TMP", null);
            JarEntry raEntry = getJarEntry(DD_RA);
            JarEntry finfoEntry = getJarEntry(FILEINFO_PROPERTIES);

            // The scrambler name from fileinfo.properties is used only when savedAfter0650() is
            // true; otherwise, or when the entry is absent, the default name stays.
            String scramblerName = NOPSCRAMBLER; // default
            if (finfoEntry != null) {
                in2 = getInputStream(finfoEntry);
                FileInfoProperties finfo = new FileInfoProperties(in2);
                if (finfo.savedAfter0650()) {
                    scramblerName = finfo.getScramblerClassName();
                }
            }

            in  = getInputStream(raEntry);
            out = new FileOutputStream(dest);

            FileUtil.copy(in, out);

            raXml = ConnectorArchivist.openRaXml(jarFile.getName(), dest, scramblerName);

        } finally {
            // The finally block runs on success and on failure alike, so the temporary copy is
            // deleted even when parsing throws.
            if (out != null) out.close();
            if (in2 != null) in2.close();
            if (in != null)  in.close();
            if (dest != null) dest.delete();
        }

        return raXml;
    }

    /**
     * JAR ファイル内に ra.xml が存在するか
     *
     * @return true - 存在する<br/>false - 存在しない
     */
    public boolean isConnectorDescriptor() {
        JarEntry raXml = getJarEntry(DD_RA);
        if (raXml == null)
            return false;
        else
            return true;
    }

    /**
     * JAR ファイルから hitachi-ra.xml を取得
     *
     * @see com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor
     * 
     * @exception IOException
     * @exception SAXException
     * @exception ArchiveException
     */
    public ResourceDescriptor getResourceDescriptor()
        throws IOException,
               SAXException,
               ArchiveException {
        // Returns the cached descriptor, whether it was parsed or synthesized earlier.
        if (hitachiRaXml != null) {
            return hitachiRaXml;
        }//end if 内部ブロック終了

        JarEntry hraXml = getJarEntry(DD_HITACHI_RA);
        // With no vendor descriptor in the archive, a default is built from ra.xml; that path
        // calls getConnectorDescriptor() and so also fills the ra.xml cache.
        if (hraXml == null) {
            hitachiRaXml = createResourceDescriptor();

        } else {
            InputStream in = null;
            InputStream in2 = null;

            try {
                in = getInputStream(hraXml);

                JarEntry finfoEntry = getJarEntry(FILEINFO_PROPERTIES);
                // Unlike getConnectorDescriptor(), this path takes the scrambler name without
                // checking savedAfter0650(), and falls back to the default only when the name is
                // null.
                String scramblerName = null;
                if (finfoEntry != null) {
                    in2 = getInputStream(finfoEntry);
                    FileInfoProperties finfo =
                            new FileInfoProperties(in2);
                    scramblerName = finfo.getScramblerClassName();
                    if (scramblerName == null) {
                        scramblerName = NOPSCRAMBLER; // default
                    }
                } else {
                    scramblerName = NOPSCRAMBLER; // default
                }//end if
                hitachiRaXml = new ResourceDescriptor(in, scramblerName);

                // 自動プール拡張プロパティが無いリソースにはデフォルト値で追加する
                Vector resources = hitachiRaXml.getResources();
                // Each resource missing the adjustment-interval property gets an int property with
                // default 600, so parsed and synthesized descriptors both carry it.
                for (int i=0; i < resources.size(); i++) {
                    JavaImpl javaImpl = ((Resource)resources.elementAt(i)).getJavaImpl();
                    Property property =
                            javaImpl.getProperty(CONNECTION_POOL_ADJUSTMENT_INTERVAL);
                    if (property == null) {
                        // The property list is fetched, extended and set back rather than changed
                        // in place.
                        Vector v = javaImpl.getProperties();
                        Property prop = Property.createNode(hitachiRaXml,
                                CONNECTION_POOL_ADJUSTMENT_INTERVAL,
                                Integer.TYPE.toString());
                        prop.setPropertyDefaultValue(CONNECTION_POOL_ADJUSTMENT_INTERVAL_DEFAULT);
                        v.add(prop);
                        javaImpl.setProperties(v);
                    }
                }//end for

            } finally {
                // Close errors are swallowed so that they cannot replace a parse exception already
                // being thrown.
                try {
                    if (in != null) in.close();
                } catch (Throwable t) {
                }

                try {
                    if (in2 != null) in2.close();
                } catch (Throwable t) {
                }
            }//end try ～ finally
        }//end if 外部ブロック終了

        return hitachiRaXml;
    }

    /**
     * Instance convenience that parses, or reuses, this archive's ra.xml and delegates to the
     * static builder.
     */
    private ResourceDescriptor createResourceDescriptor()
                                   throws IOException,
                                          SAXException,
                                          ArchiveException {
        return createResourceDescriptor(getConnectorDescriptor());
    }

    /**
     * ra.xml の内容からデフォルトの hitachi-ra.xml を作成する
     * @param raXml
     * @exception IOException
     * @exception SAXException
     * @exception ArchiveException
     */
    public static ResourceDescriptor createResourceDescriptor(ConnectorDescriptor raXml)
        throws IOException,
               SAXException,
               ArchiveException {


        // A 1.0 ra.xml yields a default-constructed descriptor; any other version gets the 1.5
        // version constant.
        ResourceDescriptor hxml = null;

        if (raXml.isJ2CA10()) {
            hxml = new ResourceDescriptor();
        } else {
            hxml = new ResourceDescriptor(ResourceDescriptor.J2CA_1_5_VERSION);
        }//end if

        hxml.setDescription(raXml.getDescription());
        hxml.setDisplayName(raXml.getName());

        raXml.getName();
        // One Resource is produced per outbound adapter, so zero adapters yield a descriptor with
        // no resources.
        Vector outAdapters = raXml.getOutboundResourceAdapters();

        // add resource xml data
        for (Iterator i = outAdapters.iterator(); i.hasNext();) {
            ConnectorDescriptor outAdp = (ConnectorDescriptor) i.next();

            // A fresh property list is built for every adapter, so resources never share Property
            // nodes.
            Vector props = new Vector();
            Property prop = Property.createNode(hxml, "MaxPoolSize", "int");
            prop.setPropertyDefaultValue("10");
            props.add(prop);

            prop = Property.createNode(hxml, "MinPoolSize", "int");
            // MinPoolSize defaults to "10", the same as MaxPoolSize.
            prop.setPropertyDefaultValue("10");
            props.add(prop);

            prop = Property.createNode(hxml, "LogEnabled", "boolean");
            prop.setPropertyDefaultValue("true");
            props.add(prop);

            // User and Password are created without default values.
            props.add(Property.createNode(hxml, "User", "String"));
            props.add(Property.createNode(hxml, "Password", "String"));

            // 再接続設定
            prop = Property.createNode(hxml, "ValidationType", "int");
            prop.setPropertyDefaultValue("1");
            props.add(prop);

            prop = Property.createNode(hxml, "ValidationInterval", "int");
            prop.setPropertyDefaultValue("3600");
            props.add(prop);

            prop = Property.createNode(hxml, "RetryCount", "int");
            prop.setPropertyDefaultValue("0");
            props.add(prop);

            prop = Property.createNode(hxml, "RetryInterval", "int");
            prop.setPropertyDefaultValue("10");
            props.add(prop);

            // 接続管理プロパティ
            prop = Property.createNode(hxml, REQUEST_QUEUE_ENABLE,
                                       Boolean.TYPE.toString());
            prop.setPropertyDefaultValue(REQUEST_QUEUE_ENABLE_DEFAULT);
            props.add(prop);

            prop = Property.createNode(hxml, REQUEST_QUEUE_TIMEOUT,
                                       Integer.TYPE.toString());
            prop.setPropertyDefaultValue(REQUEST_QUEUE_TIMEOUT_DEFAULT);
            props.add(prop);

            // 接続寿命プロパティ
            prop = Property.createNode(hxml, CONNECTION_TIMEOUT,
                                       Integer.TYPE.toString());
            prop.setPropertyDefaultValue(CONNECTION_TIMEOUT_DEFAULT);
            props.add(prop);

            prop = Property.createNode(hxml, SWEEPER_INTERVAL,
                                       Integer.TYPE.toString());
            prop.setPropertyDefaultValue(SWEEPER_INTERVAL_DEFAULT);
            props.add(prop);

            // コネクションプール監視プロパティ
            prop = Property.createNode(hxml, WATCH_ENABLED,
                                       Boolean.TYPE.toString());
            prop.setPropertyDefaultValue(WATCH_ENABLED_DEFAULT);
            props.add(prop);

            prop = Property.createNode(hxml, WATCH_INTERVAL,
                                       Integer.TYPE.toString());
            prop.setPropertyDefaultValue(WATCH_INTERVAL_DEFAULT);
            props.add(prop);

            prop = Property.createNode(hxml, WATCH_THRESHOLD,
                                       Integer.TYPE.toString());
            prop.setPropertyDefaultValue(WATCH_THRESHOLD_DEFAULT);
            props.add(prop);

            prop = Property.createNode(hxml, WATCH_WRITE_FILE_ENABLED,
                                       Boolean.TYPE.toString());
            prop.setPropertyDefaultValue(WATCH_WRITE_FILE_ENABLED_DEFAULT);
            props.add(prop);

            // 自動プール拡張プロパティ
            prop = Property.createNode(hxml, CONNECTION_POOL_ADJUSTMENT_INTERVAL,
                                       Integer.TYPE.toString());
            prop.setPropertyDefaultValue(
                    CONNECTION_POOL_ADJUSTMENT_INTERVAL_DEFAULT);
            props.add(prop);

            prop = Property.createNode(hxml, WARMUP, "boolean");
            prop.setPropertyDefaultValue(WARMUP_DEFAULT);
            props.add(prop);

            // ネットワーク障害監視プロパティ
            prop = Property.createNode(hxml, NETWORK_FAILURE_TIMEOUT, "boolean");
            prop.setPropertyDefaultValue(NETWORK_FAILURE_TIMEOUT_DEFAULT);
            props.add(prop);

            // The adapter's connection factory implementation class becomes the JavaImpl class,
            // which carries the property list.
            ClassNode classNode = ClassNode.createNode(hxml, outAdp.getConnectionFactoryImpl());
            JavaImpl javaimpl = JavaImpl.createNode(hxml, classNode);
            javaimpl.setProperties(props);

            // resource
            Resource rs = null;
            // The branch is chosen by the new descriptor's version. For example, if the sanitized
            // name is "myra" and the interface is "javax.sql.DataSource", a 1.5 resource is named
            // "myra__javax.sql.DataSource__cf", while otherwise it is "myra__cf" and takes the
            // interface from the top-level ra.xml.
            if (hxml.isJ2CA15()) {
                rs = Resource.createNode(hxml,
                        FileUtil.sanitize(raXml.getName()) + "__" + outAdp.getConnectionFactoryInterface() + "__cf",
                        outAdp.getConnectionFactoryInterface(),
                        javaimpl);
            } else {
                rs = Resource.createNode(hxml,
                        FileUtil.sanitize(raXml.getName()) + "__cf",
                        raXml.getConnectionFactoryInterface(),
                        javaimpl);
            }//end if
            hxml.addResource(rs);

        }//end for

        // Admin objects and thread-pool properties are generated only when ra.xml itself is 1.5.
        if (raXml.isJ2CA15()) {
            int aobjNum = raXml.getAdminObjects().size();
            // Adds one Adminobject created with an empty string for each admin object in ra.xml,
            // keeping the two counts equal.
            for (int num = 0; num < aobjNum; num++) {
                hxml.addAdminobject(Adminobject.createNode(hxml, ""));
            }

            // Both null and an empty class name skip the adapter-level properties.
            if (raXml.getResourceAdapterClass() != null && !"".equals(raXml.getResourceAdapterClass() )) {
                Vector propertiesvec = new Vector();

                //
                // プロパティを詰めるとき、型と値もいれましょう。
                //
                Property prop = Property.createNode(hxml, MAXTPOOLSIZE, Integer.TYPE.toString());
                prop.setPropertyDefaultValue(MAXTPOOLSIZE_DEFAULT );
                propertiesvec.add(prop);

                prop = Property.createNode(hxml, MINTPOOLSIZE, Integer.TYPE.toString());
                prop.setPropertyDefaultValue(MINTPOOLSIZE_DEFAULT );
                propertiesvec.add(prop);

                prop = Property.createNode(hxml, TPOOLKEEPALIVE, Integer.TYPE.toString());
                prop.setPropertyDefaultValue(TPOOLKEEPALIVE_DEFAULT);
                propertiesvec.add(prop);

                hxml.setProperties(propertiesvec);
            }
        }


        return hxml;
    } // end create

    /**
     * JAR ファイル内にhitachi-ra.xml が存在するか
     *
     * @return true - 存在する<br/>false - 存在しない
     */
    public boolean isResourceDescriptor() {
        JarEntry hraXml = getJarEntry(DD_HITACHI_RA);
        if (hraXml == null)
            return false;
        else
            return true;
    }

    /**
     * JAR ファイル内にrar.propertiesが存在するか
     *
     * @return true - 存在する<br/>
     *         false - 存在しない
     */
    public boolean isRarProperties() {
        JarEntry rarprop = getJarEntry(RAR_PROPERTIES);
        if (rarprop == null) {
            return false;
        } else {
            return true;
        }//end if
    }

    /**
     *
     * @return boolean
     */
    public boolean isNativeLibs() {
        // Depends on jarInit() having created the vector, so calling it after release() fails.
        if (nativeLibs.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * Returns the live vector, not a copy.
     */
    public Vector getNativeLibs() {
        return nativeLibs;
    }

    /**
     * Returns the live vector of nested jar entry names, not a copy.
     */
    public Vector getJars() {
        return jars;
    }

    /**
     * 指定名で始まるエントリを含む、RAR 内の jar ファイル名を返す
     *
     * @param name
     * @exception IOException
     * @exception SAXException
     * @exception ArchiveException
     */
    public String getCfiJarName(String name)
        throws IOException,
               SAXException,
               ArchiveException {
        String jarname = null;

        // Searches nested jars in the order jarInit() found them and returns the first match, or
        // null if none match or there are no nested jars.
        Enumeration jelems = jars.elements();
        while (jelems.hasMoreElements()) {
            String rarJarname = (String) jelems.nextElement();
            // A new JarEntry carrying only the name is enough, because the lookup goes by entry
            // name.
            JarEntry rarJarEntry = new JarEntry(rarJarname);
            File tmpFile = null;
            InputStream in = null;
            OutputStream out = null;
            JarFile jarinjar = null;

            try {
                // JarFile needs a real file, so each nested jar is extracted to a temporary file
                // that the finally block deletes.
                tmpFile = File.createTempFile("rar", ".jar");
                in = getInputStream(rarJarEntry);
                out = new FileOutputStream(tmpFile);
                FileUtil.copy(in, out);

                in.close();
                out.close();

                jarinjar = new JarFile(tmpFile);
                Enumeration cfiEntries = jarinjar.entries();

                while(cfiEntries.hasMoreElements()) {
                    JarEntry cfijar = (JarEntry) cfiEntries.nextElement();
                    // Entry paths become dotted names before the prefix test. For example,
                    // "com/x/Foo.class" becomes "com.x.Foo.class", which starts with "com.x.Foo".
                    // Because this is a plain prefix test, "com.x.FooBar.class" matches as well.
                    if (cfijar.getName().replace('/', '.').startsWith(name)) {
                        jarname = rarJarname;
                        break;
                    }
                }
            }finally {
                if (jarinjar != null) jarinjar.close();
                if (out != null)      out.close();
                if (in != null)       in.close();
                if (tmpFile != null)  tmpFile.delete();
            }
            // Stops at the first jar that contains a match.
            if (jarname != null) {
                break;
            }
        }
        return jarname;
    }

    /**
     *
     * @return true or false
     * @exception IOException
     * @exception SAXException
     * @exception ArchiveException
     */
    public boolean isExistCfiJar()
        throws IOException,
               SAXException,
               ArchiveException {
        // Stays true when there are no outbound adapters; it becomes false at the first adapter
        // whose factory implementation class is found in no nested jar.
        boolean ret = true;

        ConnectorDescriptor cd = getConnectorDescriptor();
        Vector outboundAdapters = cd.getOutboundResourceAdapters();

        for (int i = 0; i < outboundAdapters.size(); i++) {
            ConnectorDescriptor outDesc =
                (ConnectorDescriptor) outboundAdapters.elementAt(i);

            // Each call extracts and scans the nested jars again, so the cost grows with adapters
            // times jars.
            String jarName = getCfiJarName(outDesc.getConnectionFactoryImpl());
            if (jarName == null) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * 適切なコネクターの名前を返します。
     */
    public String getUsableConnectorName()
    throws IOException,
           SAXParseException,
           ArchiveException {
        ConnectorDescriptor raXml =
                getConnectorDescriptor();

        // 表示名が設定されている場合は表示名を、
        // 空の場合は jar のファイル名を返す
        if (raXml.getName()              != null &&
            raXml.getName().trim().length() != 0    )
        {
            // The display name is returned untrimmed; only the emptiness check trims it.
            return raXml.getName();
        }else {
            // Falls back to the archive's file name without its directory, passed through
            // FileUtil.sanitize.
            return FileUtil.sanitize(jarFile.getName());
        }
    }

    private void jarInit() {
        icons = new Hashtable();
        nativeLibs = new Vector();
        jars = new Vector();

        // The checks run in order icon, native library, jar, so each entry lands in at most one
        // collection.
        for (Enumeration jents = entries(); jents.hasMoreElements(); ) {
            JarEntry ent = (JarEntry) jents.nextElement();
            String name = ent.getName();

            if (isIcon(name)) {
                InputStream inputStream = null;
                try {
                    JarEntry jent = getJarEntry(name);
                    inputStream = getInputStream(jent);

                    // The entry's declared size is cast to int and passed along; an entry of
                    // unknown size reports -1.
                    JarIcon jicon = new JarIcon(inputStream,
                                                (int) jent.getSize(),
                                                name);
                    // Any Throwable while reading leaves this icon out of the map and does not
                    // stop the scan.
                    icons.put(name, jicon);

                } catch (Throwable t) {

                } finally {

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ie) {}//end try～catch
                    }//end if
                }//end try ～ finally

            } else if (isNativeLib(name)) {
                nativeLibs.add(name);

            } else if (isJar(name)) {
                jars.add(name);
            }
        }
    }

    private boolean isIcon(String name) {
        for (int i = 0; i < fileTypes.length; i++) {
            // For example, "images/logo.gif" matches but "LOGO.GIF" does not.
            if (name.endsWith(fileTypes[i]))
                return true;
        }
        return false;
    }

    private boolean isNativeLib(String name) {
        // Derives the platform's native library suffix by mapping an empty name. On Linux "lib.so"
        // gives ".so" from the last dot; on Windows ".dll" gives ".dll".
        String nativeLib = System.mapLibraryName("");
        nativeLib =
                nativeLib.substring(nativeLib.lastIndexOf('.'), nativeLib.length());
        if (name.endsWith(nativeLib)) return true;
        return false;
    }

    private boolean isJar(String name) {
        // Case-sensitive, so "LIB.JAR" is not treated as a nested jar.
        if (name.endsWith(".jar")) return true;
        else return false;
    }
} // end of class rarjar
