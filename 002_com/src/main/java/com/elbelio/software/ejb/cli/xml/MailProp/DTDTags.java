package com.elbelio.software.ejb.cli.xml.MailProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceExternalProp;
import com.elbelio.software.ejb.cli.xml.MailProp.elements.HitachiMailProp;
import com.elbelio.software.ejb.cli.xml.MailProp.elements.MailRunTime;

import java.util.Hashtable;

//************************************************************************
//
//   FILE NAME:      DTDTags.java
//
//   ABSTRACT:       This class holds the valid tag names of the Mail
//                   Property file.  During the build of a Mail Property
//                   XML document object the tag name is used to test
//                   the type of element.
//
//************************************************************************
public class DTDTags {

    /** description property tag */
    public static final String DESCRIPTION = "description";
    /** display-name property tag */
    public static final String DISPLAY_NAME = "display-name";
    /** from property tag */
    public static final String FROM = "from";
    /** server property tag */
    public static final String SERVER = "server";

    /** hitachi-mail-property tag */
    public static final String HITACHI_MAIL_PROPERTY =
            "hitachi-mail-property";
    /** runtime tag */
    public static final String RUNTIME =
        "runtime";
    /** resource-external-property tag */
    public static final String RESOURCE_EXTERNAL_PROPERTY =
            "resource-external-property";
    /** optional-name tag property tag */
    public static final String PROPERTY_NAME = "optional-name";

    /**
     * Filled once by the static block below. It maps a tag name to the element class built for it,
     * and is only read after that.
     */
    private static Hashtable tagsTable = new Hashtable();
    /**
     * Each row is {tag name, element class}. A tag added here becomes known to get() without
     * further code.
     */
    private static Object[][] tags = {
        {HITACHI_MAIL_PROPERTY, HitachiMailProp.class},
        {RUNTIME, MailRunTime.class},
        {RESOURCE_EXTERNAL_PROPERTY, ResourceExternalProp.class},
    };

    static {
        for (int i = 0; i < tags.length; i++)
            tagsTable.put(tags[i][0],tags[i][1]);
    }

    /**
     * Returns the element class for a tag name, or null when the name is not one of the three
     * mapped tags. The four property tags above are not mapped here.
     */
    static Class get(String key) {
        return (Class)tagsTable.get(key);
    }

}
