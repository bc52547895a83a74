/*
 * Holds one session bean property descriptor as a DOM tree and writes it to XML files. The tree
 * comes from one of three sources: an empty document, a document generated from deployment
 * descriptors, or a file parsed by build with a validating SAX parser. Each path builds doc
 * through an EJBElementFactory so the root element is the typed root class, and keeps that root in
 * hsbp, which every getter reads. While parsing, the entity resolver records the declared public
 * ID, accepts only six known DTD public IDs and rejects the rest. All public writeXml variants end
 * in the private writeXml, which serializes doc with or without indentation.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.CommonElements.ExcludeList;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.HitachiSessionBeanProp;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.SessionRunTime;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.TimeoutMethod;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import org.apache.crimson.parser.Resolver;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.apache.crimson.tree.TreeWalker;
import org.apache.crimson.tree.XmlDocument;
import org.apache.crimson.tree.XmlWriteContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.SAXException;

public class SessionBeanProperty
{
    /**
     * Set only by the resolver inside build, so it holds the public ID the parsed file declared,
     * or null if the resolver was never invoked or the object was not built from a file.
     */
    private String publicId = null;
    /**
     * Captured together with publicId by the resolver in build, and not read anywhere else.
     */
    private String systemId = null;

    /**
     * Owns the whole tree that writeXml serializes; hsbp is a node inside it, so the two must
     * always be replaced together.
     */
    private XmlDocument doc = null;

    /**
     * Root element of doc, obtained by a cast that relies on the element factory having produced
     * the typed root class.
     */
    private HitachiSessionBeanProp hsbp = null;

    /** install root */
    static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

    /** Session Bean property5.5DTDのPublic ID */
    public static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Session Bean Property 5.5//EN";
    /** Session Bean property5.5DTDのリソース名 */
    public static final String RES_NAME_55 = "hitachi-session-bean-property_5_5.dtd";

    /** Session Bean property6.0DTDのPublic ID */
    public static final String PUBLIC_ID_60 = "-//Hitachi, Ltd.//DTD Session Bean Property 6.0//EN";
    /** Session Bean property6.0DTDのリソース名 */
    public static final String RES_NAME_60 = "hitachi-session-bean-property_6_0.dtd";

    /** Session Bean property6.5DTDのPublic ID */
    public static final String PUBLIC_ID_65 = "-//Hitachi, Ltd.//DTD Session Bean Property 6.5//EN";
    /** Session Bean property6.5DTDのSystem ID */
    private static final String SYSTEM_ID_65 = "http://localhost/hitachi-session-bean-property_6_5.dtd";
    /** Session Bean property6.5DTDのリソース名 */
    public static final String RES_NAME_65 = "hitachi-session-bean-property_6_5.dtd";

    /** Session Bean property7.0DTDのPublic ID */
    public static final String PUBLIC_ID_70 = "-//Hitachi, Ltd.//DTD Session Bean Property 7.0//EN";
    /** Session Bean property7.0DTDのSystem ID */
    private static final String SYSTEM_ID_70 = "http://localhost/hitachi-session-bean-property_7_0.dtd";
    /** Session Bean property7.0DTDのリソース名 */
    public static final String RES_NAME_70 = "hitachi-session-bean-property_7_0.dtd";

    /** Session Bean property7.1DTDのPublic ID */
    public static final String PUBLIC_ID_71 = "-//Hitachi, Ltd.//DTD Session Bean Property 7.1//EN";
    /** Session Bean property7.1DTDのSystem ID */
    private static final String SYSTEM_ID_71 = "http://localhost/hitachi-session-bean-property_7_1.dtd";
    /** Session Bean property7.1DTDのリソース名 */
    public static final String RES_NAME_71 = "hitachi-session-bean-property_7_1.dtd";

    /** Session Bean propertyDTDのPublic ID */
    public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Session Bean Property 7.6//EN";
    /** Session Bean propertyDTDのリソース名 */
    public static final String RES_NAME = "hitachi-session-bean-property_7_6.dtd";

    /** Session Bean propertyDTDの絶対パス */
    private static final File dtdPath = new File(System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/') + "/admin/dtds/" + RES_NAME);

    /** Session Bean propertyDTDのSystem ID */
    private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();
    /**
     * Null means setDoctype writes no internal DTD subset, only the public and system identifiers.
     */
    private static final String INTERNAL_ID = null;

    /**
     * コンストラクタ
     */
    public SessionBeanProperty()
    {
        // Creates an empty descriptor holding only the root element, with the doctype set to the
        // newest DTD.
        super();

        EJBElementFactory elementFactory = new EJBElementFactory(this);

        this.doc = elementFactory.createDocument();
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

        // Installed before createElementEx so the root is produced by the factory, which is what
        // makes the cast on the next line valid.
        this.doc.setElementFactory(elementFactory);

        this.hsbp = (HitachiSessionBeanProp) this.doc.createElementEx("hitachi-session-bean-property");

        // The root must be appended to doc; otherwise writeXml would serialize a document without
        // it while the getters still read the detached node.
        this.doc.appendChild(this.hsbp);
    }

    /**
     * コンストラクタ
     * @param ejbBundle EjbBundleDescriptor
     * @param session EjbSessionDescriptor
     * @param generateDefault デフォルト設定を生成する場合はtrue
     * @throws Exception 例外
     */
    public SessionBeanProperty(EjbBundleDescriptor ejbBundle, EjbSessionDescriptor session, boolean generateDefault) throws Exception
    {
        // Same document setup as the empty constructor, but the root and its children are
        // generated from the bundle and session descriptors; generateDefault decides whether
        // default settings are filled in.
        super();

        EJBElementFactory elementFactory = new EJBElementFactory(this);

        this.doc = elementFactory.createDocument();
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

        this.doc.setElementFactory(elementFactory);

        this.hsbp = HitachiSessionBeanProp.createNode(this.doc, ejbBundle, session, generateDefault);

        this.doc.appendChild(this.hsbp);
    }

    /**
     * コンストラクタ
     * @param file Session Bean property
     * @throws Exception 例外
     */
    public SessionBeanProperty(File file) throws Exception
    {
        super();

        // A null file fails at once with IllegalArgumentException rather than later inside
        // FileInputStream.
        if (file == null) {
            throw new IllegalArgumentException("File of Session Bean property is null");
        }

        InputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));

            // Any parse, validation or DOCTYPE error propagates from here; the finally block below
            // still closes the stream.
            build(in);
        } finally {
            // A failure while closing is swallowed so it cannot replace an exception thrown by
            // build.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Session Bean propertyをXMLファイルへ出力する(タグの字下げあり)。
     * @param dest 出力先ファイル
     * @throws IOException IO例外
     */
    public void writeXml(File dest) throws IOException
    {
        writeXml(dest, true, null);
    }

    /**
     * Session Bean propertyをXMLファイルへ出力する(タグの字下げあり)。
     * @param dest 出力先ファイル
     * @param encoding encoding
     * @throws IOException IO例外
     */
    public void writeXml(File dest, String encoding) throws IOException
    {
        writeXml(dest, true, encoding);
    }

    /**
     * Session Bean propertyをXMLファイルへ出力する
     * @param dest 出力先ファイル
     * @param isSpaceAdd タグの字下げをする場合はtrue、しない場合はfalse
     * @param encoding encoding
     * @throws IOException IO例外
     */
    public void writeXml(File dest, boolean isSpaceAdd, String encoding) throws IOException
    {
        Writer out = null;
        try {
            // With no encoding the writer uses the platform default charset; an unsupported
            // encoding name raises UnsupportedEncodingException, which is an IOException.
            if (encoding == null) {
                out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(dest)));
            } else {
                out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(dest)), encoding);
            }

            writeXml(out, isSpaceAdd);
            out.close();
        } finally {
            // Closing here only releases the writer after an earlier failure; an IOException from
            // this close is ignored.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * display-name
     * @return Map（キー：言語、値：表示名）
     * @see java.util.Locale
     */
    public Map getDisplayNames()
    {
        // This accessor and the ones below it only delegate to the root element, so they reflect
        // the current tree whether it was parsed, generated or left empty.
        return this.hsbp.getDisplayNames();
    }

    /**
     * description
     * @return Map（キー：言語、値：説明）
     * @see java.util.Locale
     */
    public Map getDescriptions()
    {
        return this.hsbp.getDescriptions();
    }

    /**
     * icon
     * @return Vector（要素：プログラムアイコン）
     */
    public Vector getIcons()
    {
        return this.hsbp.getIcons();
    }

    /**
     * <pre>
     *    mapped-name
     * </pre>
     * @return 物理名
     */
    public String getMappedName()
    {
        return hsbp.getMappedName();
    }

    /**
     * business-local
     * @return Vector（要素：ビジネスメソッド）
     */
    public Vector getBusinessLocal()
    {
        return this.hsbp.getBusinessLocal();
    }

    /**
     * business-remote
     * @return Vector（要素：ビジネスメソッド）
     */
    public Vector getBusinessRemote()
    {
        return this.hsbp.getBusinessRemote();
    }

    /**
     * around-invoke
     * @return Vector（要素：ビジネスメソッドのインターセプタ）
     */
    public Vector getAroundInvokeMethod()
    {
        return this.hsbp.getAroundInvokeMethod();
    }

    /**
     * post-construct-method
     * @return Vector（要素：コンストラクトの前後）
     */
    public Vector getPostConstructMethod()
    {
        return this.hsbp.getPostConstructMethod();
    }

    /**
     * pre-destroy-method
     * @return Vector（要素：デストラクトの前後）
     */
    public Vector getPreDestroyMethod()
    {
        return this.hsbp.getPreDestroyMethod();
    }

    /**
     * <pre>
     *    post-activate-method
     * </pre>
     * @return Vector
     */
    public Vector getPostActivateMethod()
    {
        return this.hsbp.getPostActivateMethod();
    }

    /**
     * <pre>
     *    pre-passivate-method
     * </pre>
     * @return Vector
     */
    public Vector getPrePassivateMethod()
    {
        return this.hsbp.getPrePassivateMethod();
    }

    /**
     * <pre>
     *    timeout-method
     * </pre>
     * @return TimeoutMethod
     */
    public TimeoutMethod getTimeoutMethod()
    {
        return hsbp.getTimeoutMethod();
    }


    /**
     * init-method
     * @return Vector（要素：init-method）
     */
    public Vector getInitMethod()
    {
        return this.hsbp.getInitMethod();
    }

    /**
     * remove-method
     * @return Vector（要素：remove-method）
     */
    public Vector getRemoveMethod()
    {
        return this.hsbp.getRemoveMethod();
    }

    /**
     * application-exception
     * @return Vector（要素：アプリケーション例外）
     */
    public Vector getApplicationExceptions()
    {
        return this.hsbp.getApplicationExceptions();
    }

    /**
     * session-type
     * @return セッションタイプを示す文字列<BR>"Stateful"<BR>"Stateless"
     */
    public String getSessionType()
    {
        return this.hsbp.getSessionType();
    }

    /**
     * transaction-type
     * @return トランザクションタイプ<BR>"Bean"<BR>"Container"
     */
    public String getTransactionType()
    {
        return this.hsbp.getTransactionType();
    }

    /**
     * environment-variable
     * @return Vector（要素：環境変数）
     */
    public Vector getEnvEntries()
    {
        return this.hsbp.getEnvEntries();
    }

    /**
     * ejb-ref
     * @return Vector（要素：EJB参照）
     */
    public Vector getEjbRefs()
    {
        return this.hsbp.getEjbRefs();
    }

    /**
     * ejb-local-ref
     * @return Vector（要素：EJBローカル参照）
     */
    public Vector getEjbLocalRefs()
    {
        return this.hsbp.getEjbLocalRefs();
    }

    /**
     * resource-reference
     * @return Vector（要素：リソース参照）
     */
    public Vector getResourceRefs()
    {
        return this.hsbp.getResourceRefs();
    }

    /**
     * reference-resource-environment
     * @return Vector（要素：リソース環境参照）
     */
    public Vector getResourceEnvRefs()
    {
        return this.hsbp.getResourceEnvRefs();
    }

    /**
     * reference-security-role
     * @return Vector（要素：セキュリティ参照）
     */
    public Vector getSecurityRoleRefs()
    {
        return this.hsbp.getSecurityRoleRefs();
    }

    /**
     * セキュリティID
     * @return セキュリティID
     */
    public SecurityIdentity getSecurityIdentity()
    {
        return this.hsbp.getSecurityIdentity();
    }

    /**
     * method-permission
     * @return Vector（要素：メソッドセキュリティ）
     */
    public Vector getMethodPermissions()
    {
        return this.hsbp.getMethodPermissions();
    }

    /**
     * container-transaction
     * @return Vector（要素：メソッドトランザクション）
     */
    public Vector getContainerTransactions()
    {
        return this.hsbp.getContainerTransactions();
    }

    /**
     * exclude-list
     * @return 権限のないロールのメソッド配列
     */
    public ExcludeList getExcludeList()
    {
        return this.hsbp.getExcludeList();
    }

    /**
     * session-runtime
     * @return ランタイム情報
     */
    public SessionRunTime getRunTime()
    {
        return this.hsbp.getRunTime();
    }

   /**
    * Delegates to the root element like the other accessors.
    */
   public String getStartOrder()
    {
        return hsbp.getStartOrder();
    }


    /**
     * RootElementを返します。
     * @return HitachiSessionBeanProp
     */
    public HitachiSessionBeanProp getHitachiSessionBeanProp()
    {
        // Returns the live root node rather than a copy, so changes made through it appear in the
        // next writeXml output.
        return this.hsbp;
    }

    /**
     * Session Bean propertyから解析する。
     * @param in Session Bean property
     * @throws Exception 例外
     */
    private void build(InputStream in) throws Exception
    {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Validation is on, so the document must match the DTD its DOCTYPE names; violations are
        // reported to the EJBErrorHandler.
        factory.setValidating(true);

        EJBErrorHandler handler = new EJBErrorHandler();

        // The factory is also the SAX content handler, so it builds the DOM tree while the parser
        // runs; getDocument is read only after parse returns.
        EJBElementFactory elementFactory = new EJBElementFactory(this);
        // Points the factory at itself as element factory so that parsed elements are created as
        // the typed node classes, including the root cast below.
        elementFactory.setElementFactory(elementFactory);
        elementFactory.setDisableNamespaces(true);

        // The anonymous resolver is passed through XmlUtil.registPublicID_ResName, and the
        // returned resolver is the one installed on the reader.
        Resolver resolver = XmlUtil.registPublicID_ResName(new Resolver() {
        	@Override
            public InputSource resolveEntity(String publicId, String systemId)
            	throws SAXException, IOException
            {
                // Both identifiers are recorded before the check below, so an accepted public ID
                // is later handed to setDTDVersion.
                SessionBeanProperty.this.publicId = publicId;
                SessionBeanProperty.this.systemId = systemId;

                // The empty branches only accept a public ID; any of the six listed versions falls
                // through to the base lookup, and any other ID fails the parse.
                if (publicId.equals(PUBLIC_ID)) { // DTD7.6
                } else if (publicId.equals(PUBLIC_ID_71)) { // DTD7.1
                } else if (publicId.equals(PUBLIC_ID_70)) { // DTD7.0
                } else if (publicId.equals(PUBLIC_ID_65)) { // DTD6.5
                } else if (publicId.equals(PUBLIC_ID_60)) { // DTD6.0
                } else if (publicId.equals(PUBLIC_ID_55)) { // DTD5.5
                } else {
                    // どのDTDにも当てはまらない場合は例外を出す
                    throw new IOException("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
                }

                // The base Resolver turns an accepted public ID into the DTD input source, so the
                // DTD is not fetched from the system ID given in the file.
                return super.resolveEntity(publicId, systemId);
            }
        });

        InputSource source = new InputSource(in);
        source.setSystemId("");

        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(elementFactory);
        reader.setEntityResolver(resolver);
        reader.setErrorHandler(handler);
        reader.parse(source);

        this.doc = elementFactory.getDocument();
        // The doctype is replaced with the newest public ID and local system ID, so a file
        // declaring the 6.5 DTD is written back under the current DTD, while the 6.5 ID itself is
        // kept on the root by setDTDVersion below.
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

        // Looks up the root element by name in the parsed tree and casts it to the typed root
        // class.
        this.hsbp = (HitachiSessionBeanProp) new TreeWalker(this.doc).getNextElement("hitachi-session-bean-property");

        this.hsbp.setDTDVersion(this.publicId);
    }

    /**
     * Session Bean propertyをXMLファイルへ出力する。
     * @param out 出力Writer
     * @param isSpaceAdd タグの字下げをする場合はtrue、しない場合はfalse
     * @throws IOException IO例外
     */
    private void writeXml(Writer out, boolean isSpaceAdd) throws IOException
    {
        // The two-argument XmlWriteContext starting at level 0 produces indented output; the
        // one-argument form writes the tree without added indentation.
        if (isSpaceAdd) {
            this.doc.writeXml(new XmlWriteContext(out, 0));
        } else {
            this.doc.writeXml(new XmlWriteContext(out));
        }
    }
}
