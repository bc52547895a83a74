/*
 * Checks that the schema named by each CMP mapping can be found. It returns one localized
 * ERROR_SCHEMA_NOT_FOUND message per missing schema, and an empty list when all resolve or there
 * are no mappings. One variant matches names against a supplied list of schema file names. The
 * other asks SchemaElement to load each schema, with or without a given class loader. Mappings
 * whose schema reference is null or blank are skipped.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMapping;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

public class MappingEvaluator {
    
    private MappingEvaluator() {
        
    }
    
    public static List evaluate(List schemas, SunCmpMappings mappingFileContent) {
        List retVal = new ArrayList();
        SunCmpMapping[] maps = null;
        
        if ( null != mappingFileContent )
            maps = mappingFileContent.getSunCmpMapping();
        
        if ( null != maps ) {
            String aSchemaRef = null;
            String message = null;
            for (int i = 0; i < maps.length; i++) {
                aSchemaRef = maps[i].getSchema();
                if ( (null != aSchemaRef) && (aSchemaRef.trim().length() > 0) ) {
                    String aRef = aSchemaRef.trim();
                    // A reference counts as present only with an exact lower- or upper-case
                    // suffix. For "orders" the list must contain "orders.dbschema" or
                    // "orders.DBSCHEMA"; "orders.DbSchema" is not matched.
                    String lowRef = aRef + ".dbschema"; // NOI18N
                    String upRef = aRef + ".DBSCHEMA"; // NOI18N
                    // schemas must not be null once a mapping has a non-blank reference, because
                    // contains is called on it.
                    if (! (schemas.contains(lowRef) || schemas.contains(upRef) )  ) {
                        message = MessageFormat.format(
                        bundle.getString(
                        "ERROR_SCHEMA_NOT_FOUND"), new Object[] { // NOI18N
                            aRef } );
                        retVal.add(message);
                    }
                }
            }
        }
        return retVal;
    }
    
    /**
     * @param cl - classloader to search with schemas
     * @param mappingFileContent - mapping content to check
     */
    public static List evaluate(ClassLoader cl, SunCmpMappings mappingFileContent) {
       List retVal = new ArrayList();
        SunCmpMapping[] maps = null;
	SchemaElement schema = null;
        
        if ( null != mappingFileContent )
            maps = mappingFileContent.getSunCmpMapping();
        
        if ( null != maps ) {
            String aSchemaRef = null;
            String message = null;
            for (int i = 0; i < maps.length; i++) {
                aSchemaRef = maps[i].getSchema();
                if ( (null != aSchemaRef) && (aSchemaRef.trim().length() > 0) ) {
                    String aRef = aSchemaRef.trim();
		    // check to see if schema exists,
		    // using the given classloader when there is one
		    schema = null;
		    if ( null == cl )
			schema = SchemaElement.forName(aSchemaRef);
		    else
			schema = SchemaElement.forName(aSchemaRef, cl);
		    // A null result from forName is the only thing that marks the schema as missing.
		    if ( null == schema ) {
		      message = MessageFormat.format(
			bundle.getString(
			  "ERROR_SCHEMA_NOT_FOUND"), new Object[] { // NOI18N
				    aRef } );
		      retVal.add(message);
		    }
                }
            }
        }
	return retVal;
    }
        
    public static List evaluate(SunCmpMappings mappingFileContent) {
	// The cast picks the class-loader overload. A bare null would match both the List and
	// ClassLoader versions and would not compile.
	return evaluate((ClassLoader)null, mappingFileContent);
    }    
        
    private static final ResourceBundle bundle = NbBundle.getBundle(MappingEvaluator.class); 
    
}
