/*
 * Loads, builds, checks and writes a war property XML document, keeping the parsed tree in doc and
 * its root element in hwp. The three constructors fill both fields in different ways: an empty
 * document holding only the root, a root built from two web descriptors, or a validating parse of
 * a file followed by checkItems. Almost every public getter, conversion and check method forwards
 * to hwp, and writeXml serializes doc, which contains hwp. Parsing runs a SAX reader whose content
 * handler is an EJBElementFactory that builds the tree, and whose entity resolver accepts only the
 * known public IDs and records the one it saw. Each constructor then stamps the document with the
 * newest public ID and a system ID that points at a DTD under the install root.
 */
package com.elbelio.software.ejb.cli.xml.WarProp;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HitachiWarProp;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.LoginConfig;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.SessionConfig;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.ThreadGroupProp;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.WarRunTime;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;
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

/**
 * WarPropertyの情報を操作するクラスである。<br>
 * 
 */
public class WarProperty
{
    // ******************************************************************
    // メンバ変数
    // ******************************************************************
    /**
     * パブリックID.
     */
    private String publicId = null;

    /**
     * システムID.
     */
    private String systemId = null;

    /**
     * Xmlドキュメント.
     */
    private XmlDocument doc = null;

    /**
     * HitachiWarPropオブジェクト.
     */
    private HitachiWarProp hwp = null;

    // ******************************************************************
    // 公開メンバ変数
    // ******************************************************************
    /**
     * キー：ホーム.
     */
    static final String KEY_INSTALL_ROOT = "ejbserver.install.root";
    
    /**
     * Public ID and DTD resource name pairs for earlier formats. The resolver in build accepts a
     * document that declares any of these public IDs, as well as PUBLIC_ID.
     */
    public static final String PUBLIC_ID_55 =
            "-//Hitachi, Ltd.//DTD War Property 5.5//EN";

    public static final String RES_NAME_55 =
            "hitachi-war-property_5_5.dtd";
    
    public static final String PUBLIC_ID_60 =
            "-//Hitachi, Ltd.//DTD War Property 6.0//EN";

    public static final String RES_NAME_60 =
            "hitachi-war-property_6_0.dtd";
    
    public static final String PUBLIC_ID_65 =
        "-//Hitachi, Ltd.//DTD War Property 6.5//EN";

    public static final String RES_NAME_65 =
    	"hitachi-war-property_6_5.dtd";
    
    public static final String PUBLIC_ID_67 =
        "-//Hitachi, Ltd.//DTD War Property 6.7//EN";

    public static final String RES_NAME_67 =
    	"hitachi-war-property_6_7.dtd";

    public static final String PUBLIC_ID_70 =
            "-//Hitachi, Ltd.//DTD War Property 7.0//EN";

    public static final String RES_NAME_70 =
            "hitachi-war-property_7_0.dtd";
    
    public static final String PUBLIC_ID_71 =
            "-//Hitachi, Ltd.//DTD War Property 7.1//EN";

    public static final String RES_NAME_71 =
            "hitachi-war-property_7_1.dtd";
    
    /**
     * パブリックID.
     */
    public static final String PUBLIC_ID =
            "-//Hitachi, Ltd.//DTD War Property 7.6//EN";

    /**
     * リソース名.
     */
    public static final String RES_NAME =
            "hitachi-war-property_7_6.dtd";
    
    /**
     * dtd配置場所.
     */
    private static final File dtdPath = new File(
            System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/')
                            + "/admin/dtds/"
                            + RES_NAME);

    /**
     * システムID.
     */
    private static final String SYSTEM_ID = "file://"
            + dtdPath.toURI().getRawPath();

    /**
     * 内部ID.
     */
    private static final String INTERNAL_ID = null;

    // ******************************************************************
    // コンストラクタ
    // ******************************************************************
    /**
     * 引数なしコンストラクタ.
     */
    public WarProperty()
    {
        // The factory is given this object as its owner and then serves as the document's element
        // factory. createElementEx therefore goes through it, and the cast below throws
        // ClassCastException if it returns a different class for the root name.
        EJBElementFactory factory = new EJBElementFactory(this);
        this.doc = factory.createDocument();
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        this.doc.setElementFactory(factory);
        this.hwp = (HitachiWarProp) doc.createElementEx("hitachi-war-property");
        doc.appendChild(hwp);
    }

    /**
     * Web記述子から生成するコンストラクタ.
     * 
     * @param webDescriptor Webアプリケーション管理クラス
     * @param ejbDescriptor Webアプリケーション管理クラス
     * @throws Exception 異常発生時
     */
    public WarProperty(WebBundleDescriptor webDescriptor,
                           WebBundleDescriptor ejbDescriptor) throws Exception
    {
        EJBElementFactory factory = new EJBElementFactory(this);
        this.doc = factory.createDocument();
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        this.doc.setElementFactory(factory);
        // The root comes from the two descriptors instead of being empty. It is appended only
        // after the doctype and element factory are in place, the same order the no-argument
        // constructor uses.
        this.hwp = HitachiWarProp.createNode(this.doc,
                                             webDescriptor,
                                             ejbDescriptor);
        this.doc.appendChild(hwp);
    }

    /**
     * Warプロパティファイルから生成するコンストラクタ.
     * 
     * @param file Warプロパティファイル
     * @param descriptor Webアプリケーション管理クラス
     * @param application アプリケーション管理クラス
     * @throws Exception 異常発生時
     */
    public WarProperty(File file, WebBundleDescriptor descriptor,
                           Application application) throws Exception
    {
        // Rejects null before any stream is opened, so the caller gets this message instead of a
        // failure deeper down.
        if (file == null)
        {
            throw new IllegalArgumentException(
                    "File of War property is null");
        }
        // The stream is closed in finally whether build returns or throws. A failure on close is
        // swallowed so that any exception from build is the one that propagates.
        InputStream is = null;
        try
        {
            is = new BufferedInputStream(new FileInputStream(file));
            this.build(is);
        }
        finally
        {
            try
            {
                if (is != null)
                {
                    is.close();
                }
            }
            catch (IOException e)
            {
                // 後始末
            }
        }
        // Runs only after a successful parse and after the stream is closed. Any exception it
        // throws makes the constructor fail, even though doc and hwp are already set.
        this.checkItems(descriptor, application);
    }

    // ******************************************************************
    // パブリックメソッド
    // ******************************************************************
    /**
     * 指定されたファイルに対してXMLを出力します.
     * 
     * @param file 出力先Fileオブジェクト
     * @throws IOException 出力時に例外が発生した場合
     */
    public void writeXml(File file) throws IOException
    {
        // Defaults to indented output in the platform default charset, because the encoding passed
        // on is null.
        this.writeXml(file, true, null);
    }

    /**
     * 指定されたファイルに対してXMLを出力します.
     * 
     * @param file 出力先Fileオブジェクト
     * @param encode 出力エンコーディング
     * @throws IOException 出力時に例外が発生した場合
     */
    public void writeXml(File file, String encode) throws IOException
    {
        this.writeXml(file, true, encode);
    }

    /**
     * 指定されたファイルに対してXMLを出力します.
     * 
     * @param file 出力先Fileオブジェクト
     * @param indent true ： 整形出力 / false ： 改行をしない
     * @param encode 出力エンコーディング
     * @throws IOException 出力時に例外が発生した場合
     */
    public void writeXml(File file, boolean indent, String encode)
            throws IOException
    {
        Writer writer = null;
        try
        {
            // With no encoding, OutputStreamWriter uses the platform default charset. An unknown
            // charset name throws UnsupportedEncodingException, which is an IOException and so
            // fits this method's throws clause. Opening FileOutputStream creates the file or
            // truncates an existing one.
            if (encode == null)
            {
                writer = new OutputStreamWriter(
                        new BufferedOutputStream(
                                new FileOutputStream(file)));
            }
            else
            {
                writer = new OutputStreamWriter(
                        new BufferedOutputStream(
                                new FileOutputStream(file)),
                        encode);
            }
            this.writeXml(writer, indent);
            // Closing flushes the buffered writer and stream. Without this, the tail of the XML
            // could stay in memory and never reach the file.
            writer.close();
        }
        finally
        {
            // Closing here only releases the writer after an earlier failure; an error at that
            // point is swallowed so it cannot hide the original exception.
            try
            {
                if (writer != null)
                {
                    writer.close();
                }
            }
            catch (IOException e)
            {
                // 後始末
            }
        }
    }

    /**
     * DESCRIPTIONを取得します.
     * 
     * @return DESCRIPTIONのMap
     */
    public Map getDescriptions()
    {
        // This getter and the ones below read straight from the root element held in hwp and never
        // touch doc.
        return this.hwp.getDescriptions();
    }

    /**
     * DISPLAY NAMEを取得します.
     * 
     * @return DISPLAY NAMEのMap
     */
    public Map getDisplayNames()
    {
        return this.hwp.getDisplayNames();
    }

    /**
     * ICONを取得します.
     * 
     * @return ICONのVector
     */
    public Vector getIcons()
    {
        return this.hwp.getIcons();
    }

    /**
     * DISTRIBUTABLEを取得します.
     * 
     * @return boolean true/false
     */
    public boolean isDistributable()
    {
        return this.hwp.isDistributable();
    }

    /**
     * CONTEXT PARAMを取得します.
     * 
     * @return CONTEXT PARAMを保持するVector
     */
    public Vector getContextParams()
    {
        return this.hwp.getContextParams();
    }

    /**
     * SESSION CONFIGを取得します.
     * 
     * @return SESSION CONFIG
     */
    public SessionConfig getSessionConfig()
    {
        return this.hwp.getSessionConfig();
    }

    /**
     * MIME MAPPINGを取得します.
     * 
     * @return MIME MAPPINGを保持するVector
     */
    public Vector getMimeMappings()
    {
        return this.hwp.getMimeMappings();
    }

    /**
     * WELCOME FILE LISTを取得します.
     * 
     * @return WELCOME FILE LISTを保持するVector
     */
    public Vector getWelcomeFileLists()
    {
        return this.hwp.getWelcomeFileList();
    }

    /**
     * ERROR PAGEを取得します.
     * 
     * @return ERROR PAGEを保持するVector
     */
    public Vector getErrorPages()
    {
        return this.hwp.getErrorPages();
    }

    /**
     * TAGLIBを取得します.
     * 
     * @return TAGLIBのVector
     */
    public Vector getTaglibs()
    {
        return this.hwp.getTaglibs();
    }

    /**
     * SECURITY CONSTRAINTを取得します.
     * 
     * @return SECURITY CONSTRAINTを保持するVector
     */
    public Vector getSecurityConstraints()
    {
        return this.hwp.getSecurityConstraints();
    }

    /**
     * LOGIN CONFIGを取得します.
     * 
     * @return LOGIN CONFIG
     */
    public LoginConfig getLoginConfigs()
    {
        return this.hwp.getLoginConfig();
    }

    /**
     * SECURITY ROLEを取得します.
     * 
     * @return SECURITY ROLEを保持するVector
     */
    public Vector getSecurityRoles()
    {
        return this.hwp.getSecurityRoles();
    }

    /**
     * ENVIRONMENT ENTRYを取得します.
     * 
     * @return ENVIRONMENT ENTRYを保持するVector
     */
    public Vector getEnvEntries()
    {
        return this.hwp.getEnvEntries();
    }

    /**
     * EJB REFERENCEを取得します.
     * 
     * @return EJB REFERENCEを保持するVector
     */
    public Vector getEjbRefs()
    {
        return this.hwp.getEjbRefs();
    }

    /**
     * LOCAL EJB REFERENCEを取得します.
     * 
     * @return LOCAL EJB REFERENCEを保持するVector
     */
    public Vector getEjbLocalRefs()
    {
        return this.hwp.getEjbLocalRefs();
    }

    /**
     * RESOURCE REFを取得します.
     * 
     * @return RESOURCE REFを保持するVector
     */
    public Vector getResourceRefs()
    {
        return this.hwp.getResourceRefs();
    }

    /**
     * RESOURCE ENV REFを取得します.
     * 
     * @return RESOURCE ENV REFを保持するVector
     */
    public Vector getResourceEnvRefs()
    {
        return this.hwp.getResourceEnvRefs();
    }

    /**
     * LISTENERを取得します.
     * 
     * @return LISTENERを保持するVector
     */
    public Vector getListeners()
    {
        return this.hwp.getListeners();
    }

    /**
     * RUNTIMEを取得します.
     * 
     * @return RUNTIME
     */
    public WarRunTime getRuntime()
    {
        return this.hwp.getRuntime();
    }

    /**
     * THREAD GROUP PROPを取得します.
     * 
     * @return THREAD GROUP PROP
     */
    public ThreadGroupProp getThreadGroupProp()
    {
        return this.hwp.getThreadGroupProp();
    }

    /**
     * ROOT NODEを取得します.
     * 
     * @return HitachiWarProp
     */
    public HitachiWarProp getHitachiWarProp()
    {
        // Returns the live root, which sits inside doc. Changes made through it appear in the next
        // writeXml output.
        return this.hwp;
    }

    /**
     * XML文字列からElementを生成します.
     * 
     * @param is InputStream
     * @throws Exception 異常発生時
     */
    private void build(InputStream is) throws Exception
    {
        // Validation is on, so the parser checks the document against the DTD the resolver
        // supplies and reports problems to the EJBErrorHandler set below.
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setValidating(true);

        // The factory is registered as its own element factory, so elements created during the
        // parse come from it. Namespaces are disabled, so element names such as the root name are
        // matched as plain names.
        EJBElementFactory factory = new EJBElementFactory(this);
        factory.setElementFactory(factory);
        factory.setDisableNamespaces(true);

        // The resolver is passed through XmlUtil.registPublicID_ResName before use. Its override
        // stores each public and system ID it is asked for in the instance fields, so after the
        // parse publicId holds the last one resolved.
        Resolver resolver = XmlUtil.registPublicID_ResName(new Resolver()
        {
            @Override
            public InputSource resolveEntity(String publicId, String systemId)
                                                            throws SAXException,
                                                                IOException
            {
                WarProperty.this.publicId = publicId;
                WarProperty.this.systemId = systemId;
                // The public ID must equal one of the seven known constants. A DOCTYPE with only a
                // system ID arrives here with a null publicId, and the equals call then throws
                // NullPointerException instead of reaching the IOException.
                if (!WarProperty.this.publicId.equals(PUBLIC_ID)
                        && !WarProperty.this.publicId.equals(PUBLIC_ID_71)
                        && !WarProperty.this.publicId.equals(PUBLIC_ID_70)
                        && !WarProperty.this.publicId.equals(PUBLIC_ID_67)
                        && !WarProperty.this.publicId.equals(PUBLIC_ID_65)
                        && !WarProperty.this.publicId.equals(PUBLIC_ID_60)
                        && !WarProperty.this.publicId.equals(PUBLIC_ID_55))
                {
                    // An IOException thrown from the resolver stops reader.parse and propagates
                    // out of build and the file constructor. No tree is kept in that case.
                    throw new IOException(
                            "*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
                }

                // An accepted ID is handed to the base Resolver, which finds the DTD through its
                // own lookup.
                return super.resolveEntity(publicId, systemId);
            }
        });

        InputSource insource = new InputSource(is);
        insource.setSystemId("");
        // Validation and parse errors from the reader go to this handler. Whether they stop the
        // parse depends on that handler.
        EJBErrorHandler handler = new EJBErrorHandler();

        XMLReader reader = parserFactory.newSAXParser().getXMLReader();
        reader.setContentHandler(factory);
        reader.setEntityResolver(resolver);
        reader.setErrorHandler(handler);
        // The parse drives the factory, which builds the tree. getDocument can be read only once
        // parse has returned.
        reader.parse(insource);
        this.doc = factory.getDocument();
        // The doctype is replaced with the newest public ID and the install-root system ID. A file
        // read in an older format is therefore written back with the newest declaration, and the
        // older ID survives only in publicId and in the DTD version set on the root.
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        TreeWalker walker = new TreeWalker(doc);
        // Takes the first element with the root name, in document order, as hwp.
        this.hwp = (HitachiWarProp) walker.getNextElement("hitachi-war-property");
        // Passes on the public ID that the resolver recorded. If the document had no external DTD
        // reference, resolveEntity was never called and this passes null.
        this.hwp.setDTDVersion(publicId);
    }

    /**
     * xml文字列を出力します.
     * 
     * @param writer 出力ストリーム
     * @param indent true：整形出力 / false：改行をしない
     * @throws IOException IO例外発生時
     */
    private void writeXml(Writer writer, boolean indent) throws IOException
    {
        // When indenting, XmlWriteContext is created with a starting nesting level of 0 so that
        // elements are pretty-printed. The single-argument form writes without added line breaks.
        if (indent)
        {
            doc.writeXml(new XmlWriteContext(writer, 0));
        }
        else
        {
            doc.writeXml(new XmlWriteContext(writer));
        }
    }

    /**
     * Web Descriptor管理クラスに変換します.
     * 
     * @param webDescriptor Web Descriptorオブジェクト
     * @return WebBundleDescriptor
     * @throws Exception 異常発生時
     */
    public WebBundleDescriptor toWebDescriptor(WebBundleDescriptor webDescriptor)
                                                            throws Exception
    {
        // Hands the caller's descriptor to the root and returns that same object, so the result is
        // the argument, not a new instance.
        this.hwp.toWebDescriptor(webDescriptor);
        return webDescriptor;
    }

    /**
     * WebBundleDescriptorとWarPropertyの間で変換を行うメソッドである。<br>
     * 
     * @param webDescriptor Web Descriptorオブジェクト
     * @param adapter EJBServiceAdapter
     * @return WebBundleDescriptor
     * @throws Exception 異常発生時
     */
    public WebBundleDescriptor toWar(WebBundleDescriptor webDescriptor,
                               EJBServiceAdapter adapter) throws Exception
    {
        // Like toWebDescriptor, it returns the descriptor that was passed in, after the root has
        // used it together with the adapter.
        this.hwp.toWar(webDescriptor, adapter);
        return webDescriptor;
    }

    /**
     * WebBundleDescriptor、Applicationの連携チェックを行います.
     * 
     * @param descriptor Web Descriptor管理クラス
     * @param application Application管理クラス
     * @throws Exception 異常発生時
     */
    public void checkItems(WebBundleDescriptor descriptor, Application application)
            throws Exception
    {
        // The file constructor also calls this right after parsing. It can be called again after
        // the tree has changed.
        this.hwp.checkItems(descriptor, application);
    }

    /**
     * WarPropertyの連携チェックを行います.
     * 
     * @param adapter セキュリティサービス
     * @param adapter1 ejb jar service
     * @param adapter2 ejb jar service
     * @param ejbAdapter ejbサービス
     * @throws Exception 異常発生時
     */
    public void checkRelation(SecurityServiceAdapter adapter,
                              JarServiceAdapter adapter1,
                              JarServiceAdapter adapter2,
                              EJBServiceAdapter ejbAdapter) throws Exception
    {
        // Forwards all four adapters to the root unchanged and in the same order.
        this.hwp.checkRelation(adapter, adapter1, adapter2, ejbAdapter);
    }
    
} // WarProperty クラス end
