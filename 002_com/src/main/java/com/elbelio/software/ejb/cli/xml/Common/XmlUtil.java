/*
 * Registers a fixed catalog of public identifiers with a Crimson Resolver, so that an XML document
 * whose DOCTYPE names one of these identifiers can have its DTD supplied from a named resource.
 * The single static method makes 53 registerCatalogEntry calls on the resolver it is given. Each
 * call pairs a public identifier for one property document kind and version with a DTD resource
 * name. The method then returns that same resolver so the caller can install it on a parser.
 * Nothing is stored in the class, and each call changes only the resolver that was passed in.
 */
package com.elbelio.software.ejb.cli.xml.Common;

import org.apache.crimson.parser.Resolver;

/**
 * XML$B%U%!%$%k$r%Q!<%9$9$k$?$a$N%f!<%F%#%j%F%#%/%i%9!#(B
 */
public class XmlUtil{

    /**
     * Public ID$B!$%j%=!<%9L>$rEPO?$9$k!#(B
     * @param resolver $BEPO?@h$N%G%U%)%k%H%j%=!<%P(B
     * @return $BEPO?:Q$N%G%U%)%k%H%j%=!<%P(B
     */
    public static Resolver registPublicID_ResName(Resolver resolver) throws Exception {

        // A null resolver fails with NullPointerException here, before any entry is registered.
        // Every call passes a null ClassLoader, which leaves the choice of loader for the resource
        // name to the resolver. The calls run in sequence with no rollback, so if one throws, the
        // entries before it stay registered and the exception propagates through the throws
        // Exception clause. Resource names follow one pattern: the kind in lower case with
        // hyphens, then the version with its dot turned into an underscore, so version 6.5 here
        // becomes the suffix _6_5.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application All Property 6.5//EN",
                                     "hitachi-application-all-property_6_5.dtd",
                                     (ClassLoader)null);
        // The application all-property kind has six entries from the one above: 6.5, 6.7, 7.0,
        // 7.1, 7.5 and 7.6. An identifier for this kind with any other version number gets no
        // entry from this method.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application All Property 6.7//EN",
                                     "hitachi-application-all-property_6_7.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application All Property 7.0//EN",
                                     "hitachi-application-all-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application All Property 7.1//EN",
                                     "hitachi-application-all-property_7_1.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application All Property 7.5//EN",
                                     "hitachi-application-all-property_7_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application All Property 7.6//EN",
                                     "hitachi-application-all-property_7_6.dtd",
                                     (ClassLoader)null);
        // Application property identifiers without the word All form a separate list, with
        // versions 5.5, 6.0, 6.5 and 7.0. The identifier text is the catalog key, so All and
        // non-All documents resolve to different DTD resources even at the same version, for
        // example 6.5.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application Property 5.5//EN",
                                     "hitachi-application-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application Property 6.0//EN",
                                     "hitachi-application-property_6_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application Property 6.5//EN",
                                     "hitachi-application-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Application Property 7.0//EN",
                                     "hitachi-application-property_7_0.dtd",
                                     (ClassLoader)null);
        // Ejb jar property is registered for 5.5, 7.0 and 7.1 only. A document of this kind that
        // declares 6.0 or 6.5 has no mapping here, unlike the session and entity bean kinds
        // further down.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Ejb Jar Property 5.5//EN",
                                     "hitachi-ejb-jar-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Ejb Jar Property 7.0//EN",
                                     "hitachi-ejb-jar-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Ejb Jar Property 7.1//EN",
                                     "hitachi-ejb-jar-property_7_1.dtd",
                                     (ClassLoader)null);
        // Data source property has two entries, 5.5 and 6.0. The resource name writes the kind as
        // the single word datasource, matching the single word DataSource in the identifier.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD DataSource Property 5.5//EN",
                                     "hitachi-datasource-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD DataSource Property 6.0//EN",
                                     "hitachi-datasource-property_6_0.dtd",
                                     (ClassLoader)null);
        // Connector property covers 5.5, 7.0, 7.5 and 7.6, with no 6.x entries, so a 6.0 connector
        // identifier has no mapping from this method.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Connector Property 5.5//EN",
                                     "hitachi-connector-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Connector Property 7.0//EN",
                                     "hitachi-connector-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Connector Property 7.5//EN",
                                     "hitachi-connector-property_7_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Connector Property 7.6//EN",
                                     "hitachi-connector-property_7_6.dtd",
                                     (ClassLoader)null);
        // Entity bean property runs through 5.5, 6.0, 6.5, 7.0 and 7.6. There is no 7.1 entry for
        // this kind, whereas the session bean list further down has one.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Entity Bean Property 5.5//EN",
                                     "hitachi-entity-bean-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Entity Bean Property 6.0//EN",
                                     "hitachi-entity-bean-property_6_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Entity Bean Property 6.5//EN",
                                     "hitachi-entity-bean-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Entity Bean Property 7.0//EN",
                                     "hitachi-entity-bean-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Entity Bean Property 7.6//EN",
                                     "hitachi-entity-bean-property_7_6.dtd",
                                     (ClassLoader)null);
        // Filter property starts at 6.5 and covers 6.5, 6.7 and 7.0; there are no 5.5 or 6.0
        // filter entries.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Filter Property 6.5//EN",
                                     "hitachi-filter-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Filter Property 6.7//EN",
                                     "hitachi-filter-property_6_7.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Filter Property 7.0//EN",
                                     "hitachi-filter-property_7_0.dtd",
                                     (ClassLoader)null);
        // JavaBeans resource property is the only kind with a single entry, version 7.0. In the
        // resource name the kind becomes javabeans-resource.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD JavaBeans Resource Property 7.0//EN",
                                     "hitachi-javabeans-resource-property_7_0.dtd",
                                     (ClassLoader)null);
        // Mail property covers 5.5, 7.0 and 7.1, with no 6.x entries between them.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Mail Property 5.5//EN",
                                     "hitachi-mail-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Mail Property 7.0//EN",
                                     "hitachi-mail-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Mail Property 7.1//EN",
                                     "hitachi-mail-property_7_1.dtd",
                                     (ClassLoader)null);
        // Message bean property has six entries but only five versions (5.5, 6.0, 6.5, 7.0 and
        // 7.6), because 6.5 is registered twice under two differently spelled identifiers.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Message Bean Property 5.5//EN",
                                     "hitachi-message-bean-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Message Bean Property 6.0//EN",
                                     "hitachi-message-bean-property_6_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Message Bean Property 6.5//EN",
                                     "hitachi-message-bean-property_6_5.dtd",
                                     (ClassLoader)null);
        // This identifier spells the last word of the kind as Propery and maps to the same 6.5
        // resource as the entry just above. Documents declaring either spelling therefore get the
        // same DTD. It is the only resource name in this method that two identifiers share.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Message Bean Propery 6.5//EN",
                                     "hitachi-message-bean-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Message Bean Property 7.0//EN",
                                     "hitachi-message-bean-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Message Bean Property 7.6//EN",
                                     "hitachi-message-bean-property_7_6.dtd",
                                     (ClassLoader)null);
        // Servlet property covers 5.5, 6.5 and 7.0, skipping 6.0.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Servlet Property 5.5//EN",
                                     "hitachi-servlet-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Servlet Property 6.5//EN",
                                     "hitachi-servlet-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Servlet Property 7.0//EN",
                                     "hitachi-servlet-property_7_0.dtd",
                                     (ClassLoader)null);
        // Session bean property covers 5.5, 6.0, 6.5, 7.0, 7.1 and 7.6, six entries in all.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Session Bean Property 5.5//EN",
                                     "hitachi-session-bean-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Session Bean Property 6.0//EN",
                                     "hitachi-session-bean-property_6_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Session Bean Property 6.5//EN",
                                     "hitachi-session-bean-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Session Bean Property 7.0//EN",
                                     "hitachi-session-bean-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Session Bean Property 7.1//EN",
                                     "hitachi-session-bean-property_7_1.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD Session Bean Property 7.6//EN",
                                     "hitachi-session-bean-property_7_6.dtd",
                                     (ClassLoader)null);
        // War property is the longest list, with seven entries: 5.5, 6.0, 6.5, 6.7, 7.0, 7.1 and
        // 7.6.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 5.5//EN",
                                     "hitachi-war-property_5_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 6.0//EN",
                                     "hitachi-war-property_6_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 6.5//EN",
                                     "hitachi-war-property_6_5.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 6.7//EN",
                                     "hitachi-war-property_6_7.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 7.0//EN",
                                     "hitachi-war-property_7_0.dtd",
                                     (ClassLoader)null);
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 7.1//EN",
                                     "hitachi-war-property_7_1.dtd",
                                     (ClassLoader)null);
        // This is the last entry. A new kind or version is added with another call in this same
        // form, and nothing else in the method has to change, because no count or table tracks the
        // entries.
        resolver.registerCatalogEntry(
                                     "-//Hitachi, Ltd.//DTD War Property 7.6//EN",
                                     "hitachi-war-property_7_6.dtd",
                                     (ClassLoader)null);
        // The return value is the argument itself, not a copy, so the caller's resolver already
        // holds all 53 entries whether or not the result is used.
        return resolver;
    }
}
