/*
 * Gives JAXB a registry of factory methods for the stringsubs binding classes: each no-argument
 * method returns a new empty instance, and the one-argument method wraps a StringsubsDefinition in
 * a JAXBElement carrying the root element name, so that it can be marshalled as a document root.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Qualified name of the root element, made of a namespace and a local name; it must match the
     * namespace and name given in the XmlElementDecl annotation below.
     */
    private final static QName _StringsubsDefinition_QNAME = new QName("http://xmlns.oracle.com/cie/glassfish/stringsubs", "stringsubs-definition");

    public ObjectFactory()
    {
    }

    public Group createGroup()
    {
        return new Group();
    }

    public Archive createArchive()
    {
        return new Archive();
    }

    public GroupRef createGroupRef()
    {
        return new GroupRef();
    }

    public Defaults createDefaults()
    {
        return new Defaults();
    }

    public ChangePair createChangePair()
    {
        return new ChangePair();
    }

    public FileEntry createFileEntry()
    {
        return new FileEntry();
    }

    public StringsubsDefinition createStringsubsDefinition()
    {
        return new StringsubsDefinition();
    }

    public Property createProperty()
    {
        return new Property();
    }

    public Component createComponent()
    {
        return new Component();
    }

    public ChangePairRef createChangePairRef()
    {
        return new ChangePairRef();
    }

    public MemberEntry createMemberEntry()
    {
        return new MemberEntry();
    }

    @XmlElementDecl(namespace="http://xmlns.oracle.com/cie/glassfish/stringsubs", name="stringsubs-definition")
    public JAXBElement<StringsubsDefinition> createStringsubsDefinition(StringsubsDefinition value)
    {
        // The null scope marks the element as global rather than local to any enclosing class.
        return new JAXBElement<StringsubsDefinition>(_StringsubsDefinition_QNAME, StringsubsDefinition.class, null, value);
    }

}
