package com.sun.enterprise.util;

import java.util.Properties;

/** Properties that print every key lookup and its
    value to standard output while debugging is on.
    This is an useful debugging aid.
  *
  */

class NiceProperties extends Properties {

    /**
     * debug starts true and nothing here changes it, so every lookup prints its key and value.
     */
    private static boolean debug = true;

    public String getProperty(String key) {

	if(debug) {
	    System.out.println("Looking for key ("+
			     key+") in the props file, got ("+
			     super.getProperty(key)+")");
	}

	return super.getProperty(key);
    }

}
