/*
 * Binds the businessKey element of the urn:uddi-org:api_v2 namespace to a single string held in
 * _Value. Serializing writes that string as the element's only text, with no attributes.
 * Unmarshalling works through the inner Unmarshaller: createUnmarshaller ties a new one to this
 * instance, it is fed element, attribute and text events, and it writes the text straight into the
 * outer object's _Value. Validation builds a grammar once, caches it in a static field shared by
 * all instances, and wraps it in a fresh declaration per call.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl;

public class BusinessKeyImpl implements com.sun.xml.registry.uddi.bindings_v2.BusinessKey, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallableObject, com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializable, com.sun.xml.registry.uddi.bindings_v2.impl.runtime.ValidatableObject {

    /**
     * The element's text content; null until setValue, the String constructor or the Unmarshaller
     * assigns it.
     */
    protected String _Value;
    public final static java.lang.Class version = (com.sun.xml.registry.uddi.bindings_v2.impl.JAXBVersion.class);

    /**
     * These two literals match the ones used in serialization and in the Unmarshaller's name
     * checks, so a change here must be made there too.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return
            "urn:uddi-org:api_v2";
    }

    public String ____jaxb_ri____getLocalName() {
        return
            "businessKey";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.xml.registry.uddi.bindings_v2.BusinessKey.class;
    }

    public BusinessKeyImpl() {
        super();
    }

    public String getValue() {
        return _Value;
    }

    /**
     * Any string is accepted, null included; it is written unchanged by target.text when
     * serialized.
     */
    public void setValue(String _Value) {
        this._Value = _Value;
    }

    /**
     * Each call returns a new handler bound to this object, so parsed text lands in this
     * instance's _Value.
     */
    public com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallingContext context) {
        return new BusinessKeyImpl.Unmarshaller(context);
    }

    /**
     * The calls run in a fixed order: open the tag, end namespace declarations and attributes with
     * none added, write the text, then close. A conversion failure in text goes to
     * handlePrintConversionException, and endElement still runs unless that handler throws.
     */
    public void serializeElementBody(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("urn:uddi-org:api_v2", "businessKey");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_Value);
        } catch (Exception e) {
            com.sun.xml.registry.uddi.bindings_v2.impl.runtime.Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * The element has no attributes, so nothing is emitted.
     */
    public void serializeAttributes(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Runs the same sequence as serializeElementBody, so a full element is written here too.
     */
    public void serializeAttributeBody(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("urn:uddi-org:api_v2", "businessKey");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_Value);
        } catch (Exception e) {
            com.sun.xml.registry.uddi.bindings_v2.impl.runtime.Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    public void serializeURIs(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.xml.registry.uddi.bindings_v2.BusinessKey.class;
    }

    /**
     * The grammar is deserialized only when schemaFragment is still null; later calls reuse it and
     * differ only in the new REDocumentDeclaration wrapper.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 "" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public BusinessKeyImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * State machine: 0 = before the element, 1 = inside it awaiting text,
     * 2 = text read, 3 = element closed, events go back to the parent.
     */
    public class Unmarshaller
        extends com.sun.xml.registry.uddi.bindings_v2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Chains to the public constructor, then overrides the state it set with startState.
         */
        protected Unmarshaller(com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing BusinessKeyImpl is the object this handler fills.
         */
        public java.lang.Object owner() {
            return (com.sun.xml.registry.uddi.bindings_v2.impl.BusinessKeyImpl.this);
        }

        /**
         * In state 3 the event belongs to the parent. State 0 accepts only businessKey in the UDDI
         * v2 namespace, compared with == so names must be the same String instances as the
         * literals. Any other case falls through to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if (("businessKey" == ___local)&&("urn:uddi-org:api_v2" == ___uri)) {
                            // Balanced by popAttributes when the element closes in state 2.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break ;
                }
                break ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The close is accepted only in state 2, after a text event; a close arriving in state 1
         * with no text event falls to super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        if (("businessKey" == ___local)&&("urn:uddi-org:api_v2" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break ;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are handled only after the element has closed, by handing them to the parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Trace for businessKey text "abc": enterElement moves 0 to 1, this stores "abc" and moves
         * to 2, leaveElement moves to 3. A second text event in state 2 hits default and is
         * dropped, so only the first one is kept.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            eatText0(value);
                            state = 2;
                            break ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any branch is passed to handleUnexpectedTextException
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The raw string is assigned with no conversion; any exception would go to
         * handleParseConversionException.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
