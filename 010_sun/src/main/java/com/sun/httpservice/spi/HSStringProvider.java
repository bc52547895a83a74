package com.sun.httpservice.spi;

/**
 * Interface Class
 * Methods implemented by container resource bundle class
 * to get localized string
 */

 public interface HSStringProvider {
     public String getString(String key);
     /**
      * Takes one substitution argument; the array form takes several.
      */
     public String getString(String key, Object arg);
     public String getString(String key, Object args[]);
 }
