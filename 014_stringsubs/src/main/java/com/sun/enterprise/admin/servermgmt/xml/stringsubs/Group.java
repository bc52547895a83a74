/*
 * JAXB-bound group carrying an id attribute and three repeated child lists: file-entry, archive
 * and change-pair-ref elements, all bound by field.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A group of files and archives, found by its id, and the change-pairs applied to them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Group {

    @XmlElement(name = "file-entry")
    protected List<FileEntry> fileEntry;

    /**
     * With no XmlElement annotation, the element name comes from the field, so these children are
     * archive elements.
     */
    protected List<Archive> archive;

    @XmlElement(name = "change-pair-ref")
    protected List<ChangePairRef> changePairRef;

    @XmlAttribute
    protected String id;

    /**
     * Each list getter creates its list on first call and returns it live, so callers never see
     * null and add entries through the list itself.
     */
    public List<FileEntry> getFileEntry() {
        if (fileEntry == null) {
            fileEntry = new ArrayList<FileEntry>();
        }
        return fileEntry;
    }

    public List<Archive> getArchive() {
        if (archive == null) {
            archive = new ArrayList<Archive>();
        }
        return archive;
    }

    public List<ChangePairRef> getChangePairRef() {
        if (changePairRef == null) {
            changePairRef = new ArrayList<ChangePairRef>();
        }
        return changePairRef;
    }

    public String getId() {
        return id;
    }
}
