/*
 * Holds a webconpool configuration XML document as a parsed tree in doc with its root element in
 * hdsc. The no-argument constructor creates a document with just the root, and the file
 * constructor parses with DTD validation, resolving only the one public ID registered in the
 * resolver's catalog. The string getters read through hdsc, getDocument exposes the tree itself,
 * and writeXml serializes doc to a file with optional indentation and encoding. Both constructors
 * stamp the same fixed public ID and an install-root system ID onto the document.
 */
package com.elbelio.software.ejb.cli.xml.WebConfig;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.WebConfig.elements.HitachiWebConfig;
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

/**
 * webconpoolの定義を保持し、操作するためのクラスです。<br>
 * 
 */
public class WebConfiguration
{
    // ******************************************************************
    // メンバ変数
    // ******************************************************************
    /**
     * webconpool定義.
     */
    private XmlDocument doc = null;

    /**
     * HitachiWebConfigオブジェクト.
     */
    private HitachiWebConfig hdsc = null;

    // ******************************************************************
    // 公開メンバ変数
    // ******************************************************************
    /**
     * キー：ホーム.
     */
    static final String KEY_INSTALL_ROOT = "ejbserver.install.root";
    
    /**
     * パブリックID.
     */
    private static final String PUBLIC_ID =
                         "-//Hitachi, Ltd.//DTD webconpool Configuration 6.0//EN";

    /**
     * リソース名.
     */
    private static final String RES_NAME =
                         "hitachi-webconpool-configuration_6_0.dtd";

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
    public WebConfiguration() 
    {
        // The factory, set as the element factory, creates the root, and the cast requires it to
        // return that class. In this path setXmlDoc is not called on the root, unlike build.
        EJBElementFactory factory = new EJBElementFactory(this);
        this.doc = factory.createDocument();
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        this.doc.setElementFactory(factory);
        this.hdsc = (HitachiWebConfig) doc
                .createElementEx("hitachi-webconpool-configuration");
        doc.appendChild(hdsc);
    }
    
    /**
     * ファイルから生成するコンストラクタ.
     * 
     * @param file webconpool定義
     * @throws Exception 異常発生時
     */
    public WebConfiguration(File file) throws Exception 
    {
        // Rejects null before any stream is opened, giving a clear message.
        if (file == null)
        {
            throw new IllegalArgumentException(
                    "File of Webconpool configuration is null");
        }
        // The input stream is closed in finally even when build throws. An error on close is
        // swallowed so that it cannot replace the build exception.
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
        // Indented output in the platform default charset.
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
            // A null encoding uses the platform default charset. A named charset that is not
            // supported throws UnsupportedEncodingException, an IOException. The target file is
            // created or truncated.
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
            // The close flushes the buffers. Clearing the reference afterwards lets the finally
            // block tell success from failure, so a writer that has already closed is not closed
            // again.
            writer.close();
            writer = null;
        }
        finally
        {
            // Closing here only releases the writer after an earlier failure; an error at that
            // point is ignored.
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
     * DATABASE IDを取得します.
     * 
     * @return DATABASE ID
     */
    public String getDatabaseID()
    {
        // These getters return values from the root as Strings, including sizes, counts and
        // intervals. Any numeric parsing is left to the caller.
        return this.hdsc.getDatabaseID();
    }

    /**
     * CLASS NAMEを取得します.
     * 
     * @return CLASS NAME
     */
    public String getClassName()
    {
        return this.hdsc.getClassName();
    }
    
    /**
     * URLを取得します.
     * 
     * @return URL
     */
    public String getURL()
    {
        return this.hdsc.getURL();
    }
    
    /**
     * USER COUNTを取得します.
     * 
     * @return USER COUNT
     */
    public String getUserCount()
    {
        return this.hdsc.getUserCount();
    }

    /**
     * USERIDを取得します.
     * 
     * @return USERID
     */
    public String getUserID()
    {
        return this.hdsc.getUserID();
    }

    /**
     * PASSWORDを取得します.
     * 
     * @return PASSWORD
     */
    public String getPassword()
    {
        return this.hdsc.getPassword();
    }

    /**
     * MINIMUM SIZEを取得します.
     * 
     * @return MINIMUM SIZE
     */
    public String getMinimumSize()
    {
        return this.hdsc.getMinimumSize();
    }

    /**
     * MAXIMUM SIZEを取得します.
     * 
     * @return MAXIMUM SIZE
     */
    public String getMaximumSize()
    {
        return this.hdsc.getMaximumSize();
    }

    /**
     * RETRY INTERVALを取得します.
     * 
     * @return RETRY INTERVAL
     */
    public String getRetryInterval()
    {
        return this.hdsc.getRetryInterval();
    }

    /**
     * RETRY COUNTを取得します.
     * 
     * @return RETRY COUNT
     */
    public String getRetryCount()
    {
        return this.hdsc.getRetryCount();
    }

    /**
     * ROOT NODEを取得します.
     * 
     * @return HitachiWebConfig
     */
    public HitachiWebConfig getHitachiWebConfig()
    {
        return this.hdsc;
    }

    /**
     * ドキュメントクラスを取得する.
     * 
     * @return XmlDocument
     */
    public XmlDocument getDocument()
    {
        // Returns the live tree that contains hdsc, so edits made through it reach the next
        // writeXml.
        return this.doc;
    }

    /**
     * XML文字列からElementを生成します.
     * 
     * @param is InputStream
     * @throws Exception 異常発生時
     */
    private void build(InputStream is) throws Exception
    {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        // Validation is on, and errors go to the EJBErrorHandler created next.
        parserFactory.setValidating(true);
        EJBErrorHandler handler = new EJBErrorHandler();
        EJBElementFactory factory = new EJBElementFactory(this);
        // The factory is both the SAX content handler and its own element factory, with namespaces
        // disabled so that names match as plain strings.
        factory.setElementFactory(factory);
        factory.setDisableNamespaces(true);
        // Only PUBLIC_ID is registered, mapped to RES_NAME. Unlike the war property resolver,
        // there is no override here that rejects other public IDs.
        Resolver resolver = new Resolver();
        resolver.registerCatalogEntry(PUBLIC_ID, RES_NAME, null);
        InputSource insource = new InputSource(is);
        insource.setSystemId("");
        XMLReader reader = parserFactory.newSAXParser().getXMLReader();
        reader.setContentHandler(factory);
        reader.setEntityResolver(resolver);
        reader.setErrorHandler(handler);
        // After the parse the factory holds the tree. The doctype is then replaced with the fixed
        // public ID and system ID, whatever the file declared.
        reader.parse(insource);
        this.doc = factory.getDocument();
        this.doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        TreeWalker walker = new TreeWalker(doc);
        // The first element with the root name, in document order, becomes hdsc.
        this.hdsc = (HitachiWebConfig) walker
                .getNextElement("hitachi-webconpool-configuration");
        // Gives the parsed root a reference to its document. Only this file-based path does so.
        this.hdsc.setXmlDoc(doc);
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
        // Indented output starts at nesting level 0. Otherwise the document is written without
        // added line breaks.
        if (indent)
        {
            doc.writeXml(new XmlWriteContext(writer, 0));
        }
        else
        {
            doc.writeXml(new XmlWriteContext(writer));
        }
    }
    
} // WebConfiguration クラス end
