/*
 * Holds a resource descriptor as a parsed DOM document whose root is a HitachiResourceDesc. The
 * document is either built empty for a given connector version or read from a URL, file or stream.
 * Reading passes the raw bytes through a Scrambler loaded by class name, parses the result with a
 * validating SAX parser that builds the tree through EJBElementFactory, normalises the doctype and
 * then locates the root element. The description, display name, resource, property, external
 * property and adminobject methods forward to that root, so its connector version checks apply
 * here too.
 */
package com.elbelio.software.ejb.xml.application.resource;

import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.xml.application.ApplicationDescriptor;
import com.elbelio.software.ejb.xml.application.EJBElementFactory;
import com.elbelio.software.ejb.xml.application.elements.Adminobject;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.ResEnvExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import org.apache.crimson.tree.TreeWalker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class ResourceDescriptor extends ApplicationDescriptor {

    /**
     * The root element, set by the building constructor or by buildForResource. Every forwarding
     * method relies on it.
     */
    private HitachiResourceDesc rd = null;

    /**
     * Boolean.getBoolean makes this true only when the system property is set to true, ignoring
     * case. It turns on console output of the file name and the unscrambled bytes.
     */
    private final boolean debug = Boolean
            .getBoolean("ejbserver.deploy.resourcedescriptor.debug");

    private String scramblerClass = null;
    
    /**
     * Stays 1.0 for parsed descriptors unless buildForResource finds the 1.5 DTD system ID.
     */
    private String connectorVersion = J2CA_1_0_VERSION;

    private static final String PUBLIC_ID =
        "//Hitachi//DTD Resource Desc//EN";
    private static final String SYSTEM_ID =
        "hitachi-resource-desc.dtd";

    private static final String PUBLIC_ID_15 =
        "//Hitachi//DTD Resource 1.5 Desc//EN";  
    /**
     * Public because HitachiResourceDesc compares doctypes against it to pick its own version.
     */
    public static final String SYSTEM_ID_15 =
        "hitachi-resource-desc_1_5.dtd";
    
    private static final String INTERNAL_ID = null;

    public static final String NOPSCRAMBLER =
        "com.elbelio.software.ejb.tools.NOPScrambler";

    public static String J2CA_1_5_VERSION = "1.5";
    public static String J2CA_1_0_VERSION = "1.0";
    
    /**
     * 新しいResourceDescriptorオブジェクトを生成します。
     */
    public ResourceDescriptor() {
        this(J2CA_1_0_VERSION);
    }
    
    /**
     * Any version string other than 1.5 gets the 1.0 public and system IDs. The string itself is
     * still stored unchanged and passed to the root element.
     */
    public ResourceDescriptor(String connectorVersion) {
        super(false);
        this.connectorVersion = connectorVersion;
        if (isJ2CA15()) {
            doc = createAppDoc(PUBLIC_ID_15, SYSTEM_ID_15, INTERNAL_ID);
        } else {
            doc = createAppDoc(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        }

        // The root is created, given the version, then appended as the document element.
        // createElementEx must yield a HitachiResourceDesc for the cast to succeed.
        rd = (HitachiResourceDesc) doc.createElementEx("hitachi-resource-desc");
        rd.setConnectorVersion(connectorVersion);
        doc.appendChild(rd);

    }

    /**
     * URL 上の各種属性情報を復元して新しいResourceDescriptorオブジェクトを生成します。
     *
     * @param urlOfFile
     *            読み込むディスクリプタ情報
     */
    public ResourceDescriptor(URL urlOfFile) throws IOException, SAXException {

        // Delegates with the NOPSCRAMBLER class name as the scrambler.
        this(urlOfFile, NOPSCRAMBLER);

    }

    /**
     * URL 上の各種属性情報を復元して新しいResourceDescriptorオブジェクトを生成します。
     *
     * @param urlOfFile
     *            読み込むディスクリプタ情報
     * @param scramblerClassName
     *            暗号化クラス名
     */
    public ResourceDescriptor(URL urlOfFile, String scramblerClassName)
            throws IOException, SAXException {

        // For debugging start
        if (debug) {
            System.out.println("File name is " + urlOfFile);
        }
        // For debugging end

        scramblerClass = scramblerClassName;
        java.io.InputStream is = null;

        // The stream is closed here whatever happens. A failure while closing is swallowed so it
        // cannot hide an exception from buildForResource.
        try {
            is = urlOfFile.openStream();
            buildForResource(is);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                // ignored
            }
        }

    }

    /**
     * ファイル上の各種属性情報を復元して新しいResourceDescriptorオブジェクトを生成します。
     *
     * @param fileOfFile
     *            読み込むディスクリプタ情報
     * @param scramblerClassName
     *            暗号化クラス名
     */
    public ResourceDescriptor(java.io.File fileOfFile, String scramblerClassName)
            throws IOException, SAXException {

        // For debugging start
        if (debug) {
            System.out.println("File name is " + fileOfFile);
        }
        // For debugging end

        scramblerClass = scramblerClassName;
        java.io.FileInputStream is = null;
        try {
            is = new java.io.FileInputStream(fileOfFile);
            buildForResource(is);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                // ignored
            }
        }

    }

    /**
     * InputStream 上の各種属性情報を復元して新しいResourceDescriptorオブジェクトを生成します。
     *
     * @param is
     *            読み込むディスクリプタ情報
     * @param scramblerClassName
     *            暗号化クラス名
     */
    public ResourceDescriptor(java.io.InputStream is, String scramblerClassName)
            throws IOException, SAXException {
        // No close here: unScramble closes the caller's stream in its finally block once the bytes
        // have been read.
        scramblerClass = scramblerClassName;
        buildForResource(is);
    }
    
    public boolean isJ2CA15() {
        return connectorVersion.equals(ResourceDescriptor.J2CA_1_5_VERSION);
    }

    public boolean isJ2CA10() {
        return connectorVersion.equals(ResourceDescriptor.J2CA_1_0_VERSION);
    }

    private void buildForResource(java.io.InputStream is) throws IOException,
            SAXException {

        try {

            // The factory is registered as its own element factory and later serves as content and
            // lexical handler. One object therefore both receives the parse events and builds the
            // document that is read back with getDocument.
            EJBElementFactory factory = new EJBElementFactory(this);
            factory.setElementFactory(factory);

            org.apache.crimson.parser.Resolver resolver = new org.apache.crimson.parser.Resolver();
            // Both public IDs are registered so the resolver can map either doctype to its DTD
            // name during the validating parse.
            resolver.registerCatalogEntry(PUBLIC_ID, SYSTEM_ID, null);
            resolver.registerCatalogEntry(PUBLIC_ID_15, SYSTEM_ID_15, null);

            is = unScramble(is, scramblerClass);

            org.xml.sax.InputSource in =
                new org.xml.sax.InputSource(is);
            in.setSystemId("");

            javax.xml.parsers.SAXParserFactory saxfactory =
                javax.xml.parsers.SAXParserFactory
                        .newInstance();
            // Validation is on, so validity errors as well as parse errors are reported to the
            // XMLValidationHandler set as error handler below.
            saxfactory.setValidating(true);

            javax.xml.parsers.SAXParser sp =
                saxfactory.newSAXParser();

            org.xml.sax.XMLReader reader =
                sp.getXMLReader();

            com.sun.enterprise.deployment.xml.XMLValidationHandler vs =
                new com.sun.enterprise.deployment.xml.XMLValidationHandler(true,
                        factory);

            factory.setDisableNamespaces(true);
            factory.setIgnoreWhitespace(true);

            reader.setContentHandler(factory);

            reader.setErrorHandler(vs);
            reader.setEntityResolver(resolver);
            // Registering the factory as lexical handler lets it also receive SAX lexical events,
            // such as the start and end of the DTD and comments.
            reader.setProperty(
                    "http://xml.org/sax/properties/lexical-handler", factory);

            reader.parse(in);

            doc = factory.getDocument();
            
            // The doctype is rewritten to the canonical public and system IDs. A 1.5 system ID
            // switches the version to 1.5; anything else, even an unknown system ID, is reset to
            // the 1.0 IDs while the version stays 1.0.
            if (SYSTEM_ID_15.equals(doc.getDoctype().getSystemId())) {
                this.connectorVersion = J2CA_1_5_VERSION;
                doc.setDoctype(PUBLIC_ID_15, SYSTEM_ID_15, INTERNAL_ID);
            } else {
                doc.setDoctype(ResourceDescriptor.PUBLIC_ID, ResourceDescriptor.SYSTEM_ID, INTERNAL_ID);
            }

            TreeWalker walker = new TreeWalker(doc);

            // Takes the first hitachi-resource-desc element the walker meets in document order as
            // the root.
            rd = (HitachiResourceDesc) walker
                    .getNextElement("hitachi-resource-desc");

        } catch (SAXException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // SAX and I/O exceptions pass through unchanged. Any other exception, for example a
            // parser configuration failure, is wrapped so callers see only those two types.
            SAXException saxe = new SAXException(e);
            throw saxe;
        }

    }

    public HitachiResourceDesc getHitachiResourceDesc() {
        return rd;
    }

    /**
     * ResourceDesc構造体のDescriptionを設定します。
     */
    @Override
    public void setDescription(String d) throws DOMException {
        rd.setDescription(d);
    }

    /**
     * ResourceDesc構造体のDescriptionを取得します。
     *
     * @return ResourceDesc構造体のDescription
     */
    @Override
    public String getDescription() {
        return rd.getDescription();
    }

    /**
     * ResourceDesc構造体のDisplayNameを設定します。
     *
     */
    @Override
    public void setDisplayName(String dn) throws DOMException {
        rd.setDisplayName(dn);
    }

    /**
     * ResourceDesc構造体のDisplayNameを取得します。
     *
     * @return ResourceDesc構造体のDisplayName
     */
    @Override
    public String getDisplayName() {
        return rd.getDisplayName();
    }

    /**
     * ResourceDesc構造体の接続ファクトリクラスを設定します。
     *
     */
    public void setResources(Vector resources) throws DOMException {
        rd.setResources(resources);
    }

    /**
     * ResourceDesc構造体の接続ファクトリクラスを追加します。
     *
     */
    public void addResource(Resource resource) throws DOMException {
        rd.addResource(resource);
    }

    /**
     * 接続ファクトリクラス情報を削除します。
     *
     */
    public void removeResource(Resource resource) throws DOMException {
        rd.removeResource(resource);
    }

    /**
     * ResourceDesc構造体の接続ファクトリクラスを取得します。
     *
     */
    public Vector getResources() {
        return rd.getResources();
    }

    /**
     * ResourceDesc構造体のプロパティを設定します。
     */
    public void setProperties(Vector vProperties) throws DOMException {
        // Forwards to the root, so this throws IllegalStateException for a 1.0 descriptor. The
        // external property methods below throw for 1.5 instead.
        rd.setProperties(vProperties);
    }

    /**
     * ResourceDesc構造体のプロパティを追加します。
     */
    public void addProperty(Property prop) throws DOMException {
        rd.addProperty(prop);
    }

    /**
     * ResourceDesc構造体のプロパティを削除します。
     */
    public void removeProperty(Property prop) throws DOMException {
        rd.removeProperty(prop);
    }

    /**
     * ResourceDesc構造体のプロパティを取得します。
     */
    public Vector getProperties() {
        return rd.getProperties();
    }

    /**
     * ResourceDesc構造体のプロパティを取得します。
     */
    public Property getProperty(String name) {
        return rd.getProperty(name);
    }

    /**
     * DD部外部プロパティを設定します。
     */
    public final void addResExternalProperty(ResExternalProperty ext) {
        rd.addResExternalProperty(ext);
    }

    /**
     * DD部外部プロパティのリストを取得します。
     */
    public final List getResExternalProperties() {
        return rd.getResExternalProperties();
    }

    /**
     * DD部外部プロパティを削除します。
     */
    public final void removeResExternalProperty(ResExternalProperty ext) {
        rd.removeResExternalProperty(ext);
    }

    /**
     * 実装部外部プロパティを設定します。
     */
    public final void addResEnvExternalProperty(ResEnvExternalProperty ext) {
        rd.addResEnvExternalProperty(ext);
    }

    /**
     * 実装部外部プロパティのリストを取得します。
     */
    public final List getResEnvExternalProperties() {
        return rd.getResEnvExternalProperties();
    }

    /**
     * 実装部外部プロパティを削除します。
     */
    public final void removeResEnvExternalProperty(ResEnvExternalProperty ext) {
        rd.removeResEnvExternalProperty(ext);
    }

    public final void addAdminobject(Adminobject adminobject) {
        rd.addAdminobject(adminobject);
    }

    public final void removeAdminobject(Adminobject adminobject) {
        rd.removeAdminobject(adminobject);
    }

    public final List<Adminobject> getAdminobjects() {
        // Returns the root's live list, not a copy.
        return rd.getAdminobjects();
    }

    /**
     * Reads the whole stream into memory in 8192-byte chunks and creates the scrambler by
     * reflection from its class name, which needs an accessible no-argument constructor. It
     * returns a fresh in-memory stream over the bytes the scrambler's unScramble returns. Both the
     * input stream and the buffer are closed in the finally block, and problems there are only
     * printed.
     */
    private java.io.InputStream unScramble(java.io.InputStream is,
            String scramblerClassName) {
        java.io.ByteArrayOutputStream baos = null;
        try {
            byte[] array = new byte[8192];
            baos = new java.io.ByteArrayOutputStream();

            int readLen;
            while ((readLen = is.read(array, 0, array.length)) != -1) {
                baos.write(array, 0, readLen);
            }

            baos.flush();

            com.elbelio.software.ejb.tools.Scrambler scrambler =
                (com.elbelio.software.ejb.tools.Scrambler) Class.forName(
                        scramblerClassName).newInstance();

            array = scrambler.unScramble(baos.toByteArray());

            // For debugging start
            if (debug) {
                System.out.println("ScramblerClassName : "
                        + scramblerClassName);
                System.out.println("Unscrambled before parse");
                System.out.println(new String(array));
            }
            // For debugging end
            return new ByteArrayInputStream(array);
        } catch (Throwable e) {
            e.printStackTrace();
            return is;
        } finally {
            try {
                is.close();
                baos.close();
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 指定されたResourceDescriptorのシリアライズ形式を経由したクローンを作成して返します。
     * 作成に失敗した場合はnullを返します。
     *
     * @return ResourceDescriptorオブジェクトのクローン
     */
    public static ResourceDescriptor clone(ResourceDescriptor descriptor) {

        // Round trip: the descriptor's bytes from ByteSequenceUtil.read are parsed again with the
        // NOPSCRAMBLER class name into a new tree, so the copy shares no nodes with the source.
        // Any failure is printed and null is returned.
        ResourceDescriptor clone = null;
        java.io.ByteArrayInputStream byteInputStream = null;
        try {
            byteInputStream = new java.io.ByteArrayInputStream(
                    ByteSequenceUtil.read(descriptor));
            clone =
                new ResourceDescriptor(byteInputStream,
                        com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor.NOPSCRAMBLER);

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (byteInputStream != null) {
                    byteInputStream.close();
                }
            } catch (IOException e) {
            }
        }

        return clone;
    }

    /**
     * 自身が持つ各種属性情報をXMLファイル（リソースディスクリプター）として出力します。
     *
     * @param f
     *            保存するファイル
     * @exception IOException
     *                I/O エラーが生じた場合.
     */
    public void writeXml(java.io.File f, String scramblerClassName)
            throws IOException, SAXException {

        // A null class name falls back to the single-argument writeXml.
        if (scramblerClassName == null) {
            writeXml(f);
        } else {
            java.io.FileOutputStream fileOutputStream = null;
            try {
                // The file is opened only after the bytes are read and scrambled. A failure in
                // ByteSequenceUtil.read, in loading the class or in scramble therefore leaves an
                // existing file untouched.
                byte[] inputBytes = ByteSequenceUtil.read(this);
                com.elbelio.software.ejb.tools.Scrambler scrambler;
                scrambler =
                    (com.elbelio.software.ejb.tools.Scrambler) Class
                            .forName(scramblerClassName).newInstance();

                byte[] array = scrambler.scramble(inputBytes);
                fileOutputStream = new java.io.FileOutputStream(f);
                fileOutputStream.write(array);
                fileOutputStream.flush();

            } catch (IOException e) {
                // IOExceptions pass through. Any other Throwable, such as a missing scrambler
                // class, becomes an IOException whose message is its toString and whose cause is
                // the original.
                throw e;
            } catch (Throwable e) {
                IOException ioe = new IOException(e.toString());
                ioe.initCause(e);
                throw ioe;
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                }
            }
        }
    }

}
