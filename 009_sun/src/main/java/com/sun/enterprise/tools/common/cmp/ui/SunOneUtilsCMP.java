/*
 * Static helpers that store CMP mapping state on deployment descriptors as extra attributes under
 * private keys, so the mapping context and the generated schema name travel with the descriptor
 * object. The schema file itself lives in a temporary directory tied to that descriptor.
 * addGeneratedSchemaToArchive writes a .dbschema entry only when both the name attribute and the
 * file exist.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.archivist.AbstractArchive;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.jdo.api.persistence.mapping.ejb.beans.EntityMapping;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMapping;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The CMP mapping state the deploy tool keeps on an EJB jar's descriptor: the mapping context the
 * mapping screens edit, and the database schema generated for it (saved in a temporary
 * directory until the jar is written).
 */
public class SunOneUtilsCMP {

    public static final String DBSCHEMA = ".dbschema";	// NOI18N
    /**
     * Holds both spellings of the extension, lowercase and uppercase.
     */
    public static final String[] DBSCHEMA_EXTENSION_ARRAY = { DBSCHEMA, ".DBSCHEMA" };	// NOI18N

    private static final String MAPPING_CONTEXT = "SunOneUtilsCMP.MappingContext";	// NOI18N
    private static final String GENERATED_SCHEMA = "SunOneUtilsCMP.GeneratedSchemaName";	// NOI18N

    private SunOneUtilsCMP() {
    }

    /** The mapping context loaded for the EJB jar, or null. */
    public static MappingContext getExistingMappingContext(Descriptor d) {
        // A null descriptor gives null instead of a NullPointerException.
        return (d != null) ? (MappingContext) d.getExtraAttribute(MAPPING_CONTEXT) : null;
    }

    public static void setExistingMappingContext(Descriptor d, MappingContext mc) {
        // A null context removes the attribute instead of storing null. The descriptor itself must
        // not be null.
        if (mc != null) {
            d.addExtraAttribute(MAPPING_CONTEXT, mc);
        } else {
            d.removeExtraAttribute(MAPPING_CONTEXT);
        }
    }

    /** The sun-cmp-mappings content of the mapping context. */
    public static SunCmpMappings getSunCmpMappings(MappingContext mc, EjbBundleDescriptor ebd) {
        // The descriptor argument is not used; only the context is read.
        return (mc != null) ? mc.getSunCmpMappings() : null;
    }

    /** Removes the bean's entity mappings. */
    public static void removeBean(SunCmpMappings scms, String ejbName) {
        // A null mappings object is treated as an empty one, so the loops do nothing.
        SunCmpMapping[] maps = (scms != null) ? scms.getSunCmpMapping() : new SunCmpMapping[0];
        for (int i = 0; i < maps.length; i++) {
            EntityMapping[] ems = maps[i].getEntityMapping();
            for (int j = 0; j < ems.length; j++) {
                // Every matching entity mapping in every sun-cmp-mapping is removed, not only the
                // first. ejbName must be non-null.
                if (ejbName.equals(ems[j].getEjbName())) {
                    maps[i].removeEntityMapping(ems[j]);
                }
            }
        }
    }

    /** The name (without extension) of the schema generated for the jar's beans, or null. */
    public static String getGeneratedSchemaName(EjbBundleDescriptor ebd) {
        return (String) ebd.getExtraAttribute(GENERATED_SCHEMA);
    }

    /** The directory the jar's generated schema is saved in until the jar is written. */
    public static String getTempFilePath(EjbBundleDescriptor ebd) {
        // Example: an identity hash of 255 gives the directory cmp/ff under the temporary
        // directory. Another descriptor object for the same jar gets a different directory.
        return new File(UIConfig.getTempDirectory(),
                        "cmp" + File.separator + Integer.toHexString(System.identityHashCode(ebd)))
            .getPath();
    }

    /** Writes the generated schema, where there is one, into the archive. */
    public static void addGeneratedSchemaToArchive(EjbBundleDescriptor ebd, AbstractArchive out)
            throws IOException {
        String name = getGeneratedSchemaName(ebd);
        File schema = (name != null) ? new File(getTempFilePath(ebd), name + DBSCHEMA) : null;
        if (schema != null && schema.isFile()) {
            // Example: the schema name orders gives the entry orders.dbschema at the root of the
            // archive.
            OutputStream os = out.putNextEntry(name + DBSCHEMA);
            Files.copy(schema.toPath(), os);
            // Files.copy leaves the stream open, and closeEntry then finishes the entry.
            out.closeEntry();
        }
    }
}
