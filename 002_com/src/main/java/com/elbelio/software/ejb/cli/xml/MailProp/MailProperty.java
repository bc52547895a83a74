package com.elbelio.software.ejb.cli.xml.MailProp;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.MailProp.elements.HitachiMailProp;
import com.elbelio.software.ejb.cli.xml.MailProp.elements.MailRunTime;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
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
import java.util.List;
import java.util.Vector;

import org.xml.sax.SAXException;

//************************************************************************
//
//   FILE NAME:      MailProperty.java
//
//   ABSTRACT:       This class represents the Mail property file 
//                   structure.  This class converts the contents of a Mail 
//                   property file to a Resource Descriptor.
//
//************************************************************************

public class MailProperty {

    /**
     * Written by the entity resolver on every parse. Being static, these hold the identifiers of
     * the most recent parse in any instance.
     */
    private static String publicId = null;
    private static String systemId = null;

    private XmlDocument doc = null;
    private HitachiMailProp hmp = null;  

    static final String KEY_INSTALL_ROOT = "ejbserver.install.root";
    /** Public Id Version55(version 5.5) */
    public static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Mail Property 5.5//EN";
    /** Resource name Version55(version 5.5) */
    public static final String RES_NAME_55 = "hitachi-mail-property_5_5.dtd";
    /** Public Id Version70(version 7.0) */
    public static final String PUBLIC_ID_70 = "-//Hitachi, Ltd.//DTD Mail Property 7.0//EN";
    /** Resource name Version70(version 7.0) */
    public static final String RES_NAME_70 = "hitachi-mail-property_7_0.dtd";
    /** Public Id Version71(version 7.1) */
    public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Mail Property 7.1//EN";
    /** Resource name Version71(version 7.1) */
    public static final String RES_NAME = "hitachi-mail-property_7_1.dtd";
    // build DTD file path
    private static final File dtdPath = new File(
            System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/') + 
            "/admin/dtds/" + RES_NAME);
    // build SystemId from the DTD file path
    private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();
    /**
     * No internal DTD subset is written with the doctype.
     */
    private static final String INTERNAL_ID = null;

    /** check if MailProperty optionalname enabled */
    private static final boolean optionalEnabled = System.getProperty (
        "ejbserver.cui.optionalname.enabled","false").equals ("true");

    /** This constructor creates a new Mail Property object.
     */
    public MailProperty() {
        // Creates an empty document whose only child is a hitachi-mail-property element. It always
        // declares the 7.1 public id.
        EJBElementFactory ef = new EJBElementFactory(this);
        doc = ef.createDocument();
        doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        doc.setElementFactory(ef);
        hmp = (HitachiMailProp)(doc.createElementEx(
            DTDTags.HITACHI_MAIL_PROPERTY));
        doc.appendChild(hmp);
    }

    /**
     * This constructor creates a new Mail Property object using data from
     * a ResourceDescriptor object.
     *
     * @param resDesc The source resource descriptor
     */
    public MailProperty(ResourceDescriptor resDesc) throws Exception {
        EJBElementFactory ef = new EJBElementFactory(this);
        doc = ef.createDocument();
        doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        doc.setElementFactory(ef);
        // The root element is filled from the descriptor before it is attached to the document.
        hmp = HitachiMailProp.createNode(doc, resDesc);
        doc.appendChild(hmp);
    }

    /**
     * This constructor builds a new Mail Property object using the 
     * supplied File object.
     * @param f The Mail Property file.
     */
    public MailProperty(File f)
        throws Exception
        {
        // A null file is rejected before any stream is opened.
        if (f == null) {
            throw new IllegalArgumentException("File of Mail property is null");
        }
        InputStream is = null;
        try {
            is = new BufferedInputStream(new FileInputStream(f));
            build(is);
        }
        finally {
            // A failure while closing is ignored, so a parse exception is never masked.
            try { if (is != null) is.close(); } catch (IOException ex) {}
        }
    }

    /**
     * This method creates a new Mail Property XML file using the
     * information in this object.
     * @param f The Mail property XML file object
     * @exception IOException
     */
    public void writeXml(File f)
        throws IOException
        {
        writeXml(f, true, null);
    }

    /**
     * This method creates a new Mail property XML file using the
     * information in this object allowing the character encoding 
     * to be specified.
     * @param f The Mail property XML file object
     * @param enc The character encoding of the stream
     * @exception IOException
     */
    public void writeXml(File f, String enc)
        throws IOException
        {
        writeXml(f, true, enc);
    }

    /**
     * This method creates a new Mail Property XML file using the
     * information in this object.
     * @param f The Mail Property XML file object
     * @param indenting Should the output contain whitespace indenting
     *                  for improved readability ?
     * @param enc The character encoding of the stream, or null for the default
     * @exception IOException
     */
    public void writeXml(final File f, final boolean indenting, final String enc)
            throws IOException {        
        Writer writer = null;
        try {
            // With a null encoding the writer uses the platform default charset.
            if (enc == null) {
                writer = new OutputStreamWriter(
                    new BufferedOutputStream(new FileOutputStream(f)));
            } else {
                writer = new OutputStreamWriter(
                    new BufferedOutputStream(new FileOutputStream(f)), enc);
            }
            writeXml(writer, indenting);
            writer.close();
        }
        finally {
            // Closing here only releases the writer after an earlier failure; a close failure
            // is swallowed so it cannot hide the original exception.
            try { if (writer != null) writer.close(); } catch (IOException ex) {}
        }
    }

    /**
     * Returns the value of the Mail Property description property.
     * @return The Mail Property description property value
     */
    public String getDescription()
    {
        return hmp.getDescription();
    }

    /**
     * Returns this Mail Property <b>display-name</b>.
     * @return The Mail Property display-name .
     */
    public String getDisplayName() 
    {
        return hmp.getDisplayName();
    }

    /**
      * Returns this Mail Property <b>from</b>.
      * @return The Mail Property from .
      */  
    public String getFrom()
    {
        return hmp.getFrom();
    }

    /**
      * Returns this Mail Property <b>server</b>.
      * @return The Mail Property server .
      */  
    public String getServer()
    {
        return hmp.getServer();
    }

    /**
      * Returns this Mail Property hitachiMailProp.
      * @return The Mail Property hitachiMailProp.
      */
    public HitachiMailProp getHitachiMailProp() {
        return this.hmp;
    }

    /**
      * Returns this Mail <b>runtime</b>.
      * @return The Mail runtime.
      */
    public MailRunTime getRunTime() {
        return this.hmp.getRunTime();
    }

    // Build a new Mail Property object from the supplied InputStream.
    private void build(InputStream is) throws Exception {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // Validating parse: the DTD must be resolvable, and the resolver below decides which
        // public ids are accepted.
        spf.setValidating(true);
        EJBErrorHandler eh = new EJBErrorHandler();
        EJBElementFactory ef = new EJBElementFactory(this);
        ef.setElementFactory(ef);
        ef.setDisableNamespaces(true);
        Resolver resolver = XmlUtil.registPublicID_ResName(new Resolver() {
            public InputSource resolveEntity(String publicId,
                    String systemId) throws SAXException, IOException
            {
                // check Versions
                MailProperty.publicId = publicId;
                MailProperty.systemId = systemId;
                // Only the 5.5, 7.0 and 7.1 public ids are accepted. Any other doctype fails the
                // parse with an IOException. A document with no public id reaches equals on null.
                if(!publicId.equals(PUBLIC_ID) &&
                        !publicId.equals(PUBLIC_ID_55) &&
                        !publicId.equals(PUBLIC_ID_70)) {
                    throw new IOException(
                            "*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
                }

                return super.resolveEntity(publicId, systemId);
            }
        });
        InputSource source = new InputSource(is);
        // An empty system id is set on the input, since it is a stream with no file location.
        source.setSystemId("");
        XMLReader xr = spf.newSAXParser().getXMLReader();
        xr.setContentHandler(ef);
        xr.setEntityResolver(resolver);
        xr.setErrorHandler(eh);
        xr.parse(source);
        doc = ef.getDocument();
        // Whatever the version that was read, the doctype is reset to 7.1, so a later writeXml
        // always emits the 7.1 form.
        doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        // hmp becomes the first hitachi-mail-property element in the tree, or null if there is
        // none.
        hmp = (HitachiMailProp)new TreeWalker(doc).getNextElement
                (DTDTags.HITACHI_MAIL_PROPERTY);
    }
    
    // Write this Mail Property object to the supplied Writer.
    private void writeXml(Writer w, boolean indent)
            throws IOException {
        if (indent) {
            // The depth-0 context gives indented output. The other context writes without
            // indenting.
            doc.writeXml(new XmlWriteContext(w, 0));
        }
        else {
            doc.writeXml(new XmlWriteContext(w));
        }
    }

    /**
     * This method converts the contents of the Mail property file to a 
     * Resource Descriptor object. Information from the Mail property file
     * is used to update the contents of the supplied Resource Descriptor object.
     * @param resDesc The source resource descriptor
     * @return The Resource Descriptor object
     */
    public ResourceDescriptor toResourceDescriptor(ResourceDescriptor resDesc)
        throws Exception
        {
        String optionalName = getDisplayName();
        // The display name is validated only when it differs from the one already in the
        // descriptor. An unchanged name is taken as is.
        if (!resDesc.getDisplayName().equals(optionalName)) {
            // KDJE37321-E reports a missing or empty required element.
            if (optionalName == null || optionalName.length() == 0) {
                throw new ExecuteException(
                           "KDJE37321-E", 
                           new Object[]{
                                  DTDTags.DISPLAY_NAME});
            }
            else if (Util.isDisplayName(optionalName)) {
                // Names longer than 240 characters are rejected with the same error as names that
                // fail Util.isDisplayName.
                if (optionalName.length() > 240) {
                    throw new ExecuteException(
                               "KDJE37322-E", 
                               new Object[]{
                                      DTDTags.DISPLAY_NAME, 
                                      optionalName});
                }
            }
            else {
                throw new ExecuteException(
                               "KDJE37322-E", 
                               new Object[]{
                                      DTDTags.DISPLAY_NAME, 
                                      optionalName});
            }
        }

        // The resource name is derived from the new display name.
        String resName = Util.getResNameFromDisplayName(optionalName, 0);

        Vector javaModule = resDesc.getResources();
        // Only the first resource of the descriptor is updated. An empty vector makes firstElement
        // throw.
        Resource resource = (Resource)javaModule.firstElement();
        resource.setResName(resName);

        // The rebuilt property list holds, in order: description, mailFrom, mailHost,
        // mailProtocol. Any other properties are dropped by setProperties below.
        Vector jProps = new Vector(5);
        JavaImpl java = resource.getJavaImpl();
        Property description =
            java.getProperty("description");
        String optionalDescription = getDescription();
        if (optionalDescription == null) {
            // A missing description is stored as an empty string, not left unset.
            optionalDescription = "";
        }
        description.setPropertyValue(optionalDescription);
        jProps.addElement(description);
        
        Property bean =
            java.getProperty("mailFrom");
        String optionalMailFrom = getFrom();
        // from and server are required. A null or empty value raises KDJE37321-E naming the
        // element.
        if (optionalMailFrom != null && optionalMailFrom.length() != 0) {
            bean.setPropertyValue(optionalMailFrom);
            jProps.addElement(bean);
        }
        else {
            throw new ExecuteException(
                               "KDJE37321-E",
                               new Object[]{
                                      DTDTags.FROM});
        }

        Property host =
            java.getProperty("mailHost");
        String optionalMailHost = getServer();
        if (optionalMailHost != null && optionalMailHost.length() != 0) {
            host.setPropertyValue(optionalMailHost);
            jProps.addElement(host);
        }
        else {
            throw new ExecuteException(
                               "KDJE37321-E",
                               new Object[]{
                                      DTDTags.SERVER});
        }

        // The protocol property is carried over unchanged from the existing descriptor.
        jProps.addElement(java.getProperty("mailProtocol"));

        java.setProperties(jProps);

        // The updated resource object is stored back in the first position of the vector.
        javaModule.setElementAt(resource, 0);

        resDesc.setResources(javaModule);
        resDesc.setDisplayName(optionalName);

        // Only when ejbserver.cui.optionalname.enabled is "true": existing external properties are
        // removed first, then replaced from the runtime element if one is present.
        if (optionalEnabled) {
            HitachiResourceDesc hrd = resDesc.getHitachiResourceDesc();
            List rep = resDesc.getResExternalProperties();
            int len = rep.size();
            // Removal is done through the HitachiResourceDesc, while iterating the list obtained
            // before the loop, up to its original size.
            for (int i = 0; i < len; i++) {
                hrd.removeResExternalProperty((ResExternalProperty)rep.get(i));
            }

            if (this.getRunTime() != null) {
                this.getRunTime().checkItems();
                // checkItems runs before conversion, so invalid runtime items stop the update.
                resDesc = getRunTime().toResourceDescriptor(resDesc);
            }
        }

        return resDesc;
    }

    /**
     * This method converts the contents of the Mail property file to a 
     * Resource Descriptor object. 
     * @param optionalName  Display-Name
     * @return The Resource Descriptor object
     */
    public ResourceDescriptor toResourceDescriptor(final String optionalName)
        throws Exception
        {

        // Builds a fresh descriptor with one javax.mail.Session resource. optionalName is used as
        // given, with none of the display-name checks of the other overload.
        ResourceDescriptor optionalDesc = new ResourceDescriptor();

        String resName = Util.getResNameFromDisplayName(optionalName, 0);

        Vector jProps = new Vector(5);

        // description
        String optionalDescription = getDescription();
        if (optionalDescription == null) {
            optionalDescription = "";
        }
        jProps.addElement(Property.createNode(optionalDesc,
            "description",
            "java.lang.String",
            optionalDescription));
        
        // from
        String optionalMailFrom = getFrom();
        if (optionalMailFrom != null && optionalMailFrom.length() != 0) {
            jProps.addElement(Property.createNode(optionalDesc,
                "mailFrom",
                "java.lang.String",
                optionalMailFrom));
        }
        else {
            throw new ExecuteException(
                               "KDJE37321-E",
                               new Object[]{
                                      DTDTags.FROM});
        }

        // mailHost
        String optionalMailHost = getServer();
        if (optionalMailHost != null && optionalMailHost.length() != 0) {
            jProps.addElement(Property.createNode(optionalDesc,
                "mailHost",
                "java.lang.String",
                optionalMailHost));
        }
        else {
            throw new ExecuteException(
                               "KDJE37321-E",
                               new Object[]{
                                      DTDTags.SERVER});
        }

        // A new descriptor always gets the smtp protocol.
        jProps.addElement(Property.createNode(optionalDesc,
            "mailProtocol",
            "java.lang.String",
            "smtp"));

        // The implementation class is fixed to MailSession.
        JavaImpl newJava = JavaImpl.createNode(optionalDesc,
            ClassNode.createNode(optionalDesc,
                "com.elbelio.software.ejb.javamail.MailSession"));
        newJava.setProperties(jProps);

        Resource newRes = Resource.createNode(optionalDesc,
            resName,
            "javax.mail.Session",
            newJava);

        Vector jRes = new Vector(1);
        jRes.addElement(newRes);
        optionalDesc.setResources(jRes);
        optionalDesc.setDisplayName(optionalName);

        // Runtime properties are applied only when the optional-name system property is enabled
        // and a runtime element exists.
        if (optionalEnabled) {
            if (this.getRunTime() != null) {
                this.getRunTime().checkItems();
                optionalDesc = getRunTime().toResourceDescriptor(optionalDesc);
            }
        }

        return optionalDesc;
    }
}
