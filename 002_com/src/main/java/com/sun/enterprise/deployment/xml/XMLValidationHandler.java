package com.sun.enterprise.deployment.xml;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;
import com.sun.enterprise.deployment.MessageCreator;
import com.sun.enterprise.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This handler is used to do a better job at resolving DTD and handling
 * errors. It is a delegate for next ContentHandler in the chain.
 */
public class XMLValidationHandler extends DefaultHandler
        implements ContentHandler {

    /**
     * the Locator we get from the parser
     */
    private Locator mLocator;

    /**
     * The parent Content handler
     */
    private ContentHandler mParent;

    /**
     * this mapping table allow to resolve a DTD URL based on its PUBLIC
     * id.
     */
    private static String[][] mapping = {
        {ApplicationNode.PUBLIC_DTD_ID, "application_1_3.dtd"},
        {ApplicationNode.PUBLIC_DTD_ID_12, "application_1_2.dtd"},
        {EjbBundleNode.PUBLIC_DTD_ID, "ejb-jar_2_0.dtd"},
        {EjbBundleNode.PUBLIC_DTD_ID_12, "ejb-jar_1_1.dtd"},
        {ApplicationClientNode.PUBLIC_DTD_ID, "application-client_1_3.dtd"},
        {ApplicationClientNode.PUBLIC_DTD_ID_12, "application-client_1_2.dtd"},
        {ConnectorNode.PUBLIC_DTD_ID, "connector_1_0.dtd" },
        {RuntimeDescriptorNode.RI_PUBLIC_DTD_ID, "sun-j2ee-ri_1_3.dtd"},
        {WebBundleNode.PUBLIC_DTD_ID, "web-app_2_3.dtd"},
        {WebBundleNode.PUBLIC_DTD_ID_12, "web-app_2_2.dtd"},
        {TagLibNode.PUBLIC_DTD_ID_12, "web-jsptaglibrary_1_2.dtd"},
        {TagLibNode.PUBLIC_DTD_ID_11, "web-jsptaglibrary_1_1.dtd"},
        {RuntimeDescriptorNode.PUBLIC_DTD_ID, "hitachi-j2ee-app_5_5.dtd"},
	{RuntimeDescriptorNode.PUBLIC_DTD_ID_60, "hitachi-j2ee-app_6_0.dtd"},
	{"-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 6.5//EN", "hitachi-j2ee-app_6_5.dtd"},
	{"-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.0//EN", "hitachi-j2ee-app_7_0.dtd"},
	{"-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.1//EN", "hitachi-j2ee-app_7_1.dtd"},
	{"-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.6//EN", "hitachi-j2ee-app_7_6.dtd"}
    };

    /**
     * indicate whether we should throw an exception on recoverable error
     */
    private boolean throwsException;

    /**
     * @param doValidation whether recoverable errors are thrown; ignored when
     *        validation is disabled by system property
     * @param parent the handler that receives the delegated events
     */
    public XMLValidationHandler(boolean doValidation, ContentHandler parent) {
        // Setting this system property to true turns validation errors into warnings. It takes
        // priority over the doValidation argument. It is read only once, when the handler is
        // built.
        if (Boolean.getBoolean("ejbserver.deploy.xmlperser.validationDisabled")) {
            throwsException = false;
        } else {
            throwsException = doValidation;
        }
        mParent = parent;
    }

    /** Has no delegate; recoverable errors are thrown when doValidation is set. */
    public XMLValidationHandler(boolean doValidation) {
        this(doValidation, null);
    }

    /**
     * Has no delegate, so content events are dropped. Recoverable errors are thrown unless the
     * system property turns them off.
     */
    public XMLValidationHandler() {
        if (Boolean.getBoolean("ejbserver.deploy.xmlperser.validationDisabled")) {
            throwsException = false;
        } else {
            throwsException = true;
        }
        mParent = null;
    }

    /**
     * Resolves a known DTD by its public id from the local DTD directory.
     * @param publicId The recognized public DTD identifier
     * @param systemId the recognized system DTD identifier
     */
    public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException {
        // Only the public id is compared. The systemId is never used to find the file, so no
        // remote DTD is ever fetched.
        try {
            for (int i = 0; i < mapping.length; i++) {
                // A null publicId never matches any entry, so it goes on to the exception below.
                if (mapping[i][0].equals(publicId)) {
                    return new InputSource(new FileInputStream(new File(
                            getAbsoluteFilenameForDTD(mapping[i][1]))));
                }
            }
        } catch(IOException ioe) {
        }
        // Reached for an unknown public id and also when the local DTD file cannot be opened. In
        // both cases parsing stops here instead of the parser trying to fetch the DTD from the
        // system id.
        throw new SAXParseException(
            MessageCreator.getMessage("xml.XMLValidationHandler.resolveEntity"), publicId, systemId,
                mLocator.getLineNumber(), mLocator.getColumnNumber());
    }

    /**
     * Recoverable errors, such as validity errors, are thrown only in validating mode. Otherwise
     * they are ignored without any message.
     */
    public void error(SAXParseException exception) throws SAXParseException {
        if (throwsException) {
            throw exception;
        }

    }

    /**
     * Well-formedness errors are always thrown, whatever the validation setting is.
     */
    public void fatalError(SAXParseException exception) throws SAXParseException {
        throw exception;
    }

    /**
     * Gets the absolute Filename for the given DTD file name
     *
     * @param dtdFileName DTD file name for which we retrieve the file
     * @return absolute path name for this file
     */
    protected String getAbsoluteFilenameForDTD(String dtdFileName) {
        // DTDs are looked up under lib/dtds, resolved by FileUtil. The file names in the mapping
        // table must exist in that directory.
        String dtdDirectory = FileUtil.getAbsolutePath("lib/dtds");
        return new File(dtdDirectory + File.separator + dtdFileName).getAbsolutePath();
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void characters(char[] values, int start, int end)
            throws SAXException {
        if( mParent != null ) mParent.characters(values, start, end);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void endDocument()
        throws SAXException {

        if( mParent != null )
            mParent.endDocument();
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void endElement(String uri, String localName, String qName)
        throws SAXException {

        if( mParent != null ) mParent.endElement(uri, localName, qName);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void endPrefixMapping(String prefix)
        throws SAXException {

        if( mParent != null ) mParent.endPrefixMapping(prefix);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void ignorableWhitespace(char[] values, int start, int end)
        throws SAXException {

        if( mParent != null ) mParent.ignorableWhitespace(values, start, end);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void processingInstruction(String target, String data)
        throws SAXException {

        if( mParent != null ) mParent.processingInstruction(target, data);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void setDocumentLocator(Locator loc) {
        // The locator is stored even when there is no delegate, because resolveEntity needs it to
        // report the line and column of an error.
        if( mParent != null ) mParent.setDocumentLocator(loc);
        mLocator = loc;
    }


    /**
        Delegates the handling of this method to the parent handler
    */
    public void skippedEntity(String name) throws SAXException {
        if( mParent != null ) mParent.skippedEntity(name);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void startDocument()
        throws SAXException {

        if( mParent != null ) mParent.startDocument();
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void startElement(String uri, String localName, String qName, Attributes attributes)
        throws SAXException {

        if( mParent != null ) mParent.startElement(uri, localName, qName, attributes);
    }

    /**
        Delegates the handling of this method to the parent handler
    */
    public void startPrefixMapping(String prefix, String uri)
        throws SAXException {

        if( mParent != null ) mParent.startPrefixMapping(prefix, uri);
    }

}
