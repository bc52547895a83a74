/*
 * Reads a properties file that maps class names to booleans and writes each value into that
 * class's public static boolean field named debug by reflection. init creates the shared instance,
 * which reads debug.properties relative to the working directory, and applies the file at once.
 */
package com.sun.enterprise.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Properties;

public final class DebugController {

    private final static String PROPS_FILENAME = "debug.properties";
    private final static String FIELD_NAME = "debug";
    private static DebugController controller = null;

    private Properties props = new Properties();
    private String propsFileName;

    private DebugController() {
	this(PROPS_FILENAME);
    }

    private DebugController(String arg) {
	propsFileName = arg;
    }

    private static DebugController getInstance() {
	if (controller == null) {
            synchronized (DebugController.class) {
	        controller = new DebugController();
            }
	}
	return controller;
    }

    public static void init() {
	DebugController ctrller = DebugController.getInstance();
	ctrller.load();
    }

    private void load() {
	try {
	    FileInputStream fin = new FileInputStream(propsFileName);
	    props.load(fin);

	    Enumeration e = props.propertyNames();
	    while(e.hasMoreElements()) {
		String className = (String) e.nextElement();
		// Boolean.valueOf yields true only for "true" in any case; any other text, such as "yes"
		// or an empty value, gives false.
		boolean value = Boolean.valueOf(props.getProperty(className))
			    .booleanValue();
		setInfo(className, value);
	    }
	    fin.close();
	} catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void setInfo(String className, boolean value) {
	try {
	    Class cls = Class.forName(className);
	    Field dField = cls.getField(FIELD_NAME); 
	    // A null receiver works only for a static field. Any failure here is swallowed, so the
	    // remaining entries are still applied.
	    dField.setBoolean(null, value);
	} catch (Exception e) {
	    // ignore
	}
    }

}
