package com.sun.enterprise.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** This Class loader will load classes from an archive such 
 * as a JAR or  ZIP File. This will also support loading resources
 * from the archive.
 */
class EJBClassLoader extends ClassLoader {

    private HashMap classCache;
    private Set  urlSet = new HashSet();
	private static final boolean debug = false;
    /**
     * Static fields initialize in textual order, so ejbClassLoaderClass is still null here. The
     * conditional loads the class by name and stores it in that field before it is used.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl((EJBClassLoader.ejbClassLoaderClass!=null)?
                EJBClassLoader.ejbClassLoaderClass : 
                (ejbClassLoaderClass = 
                    classForName("com.sun.enterprise.util.EJBClassLoader")));
    static Class ejbClassLoaderClass;
	
    protected EJBClassLoader() {
        // Create a HashMap with an initial capacity of 1024
        classCache = new HashMap(1024);
    }

    /** Adds an URL to the ClassLoader construction.
     * @param url URL to set into the classpath.
     * @throws IOException  
     */

    public synchronized void addURL(URL url) 
        throws IOException {
        // urlSet is a HashSet, so adding a duplicate URL has no effect. Lookups walk the set in
        // hash order, not in the order the URLs were added.
        urlSet.add(url);
    }

	
	// Needed wrappers for I18N
	
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            // The checked exception is turned into an Error so this method can be called from a
            // static field initializer.
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

	
    protected void finalize() {
        print("ClassLoader: "+this+" is getting garbage collected");
    }

    /** Find the specified resource. Some resources must be changed 
     *  into URL to have a lookup
     *  e.g. an XML schema.
     *  @param name the name of the resource.
     */

    protected URL findResource(String name) {
        print("findResource : "+name);

        URL retVal = null;
        Iterator itr = urlSet.iterator();

        while(itr.hasNext()) {
            URL classpathURL = (URL)itr.next();

            // A path that is a regular file is read as an archive. Anything else, including a
            // missing path, is read as a directory.
            File thisFile = new File(classpathURL.getFile());

            if( thisFile.isFile() ) {
                URL resourceURL = null;
		JarFile jarFile=null;
                try {
		    // An IOException means the resource can't be read from this archive.
		    try {
			// The jar: URL is built before the entry is checked. It is returned only when the
			// archive actually holds the entry.
			resourceURL = new URL("jar:"+classpathURL+"!/"+name);
			jarFile = new JarFile(thisFile);
			JarEntry je = jarFile.getJarEntry(name);
			if (je!=null) {
			    print("Found resource : "+resourceURL);
			    retVal = resourceURL;
			    break;
			}
		    } catch (IOException ioex) {
			print("Couldn't find "+name+" in "+classpathURL);
		    }
                }
		finally {
		    // The archive is closed on every path, including the break after a hit.
		    if (jarFile!=null) {
			try {
			    jarFile.close();
			} catch (IOException ioex) {
			    print("Error closing jarFile "+jarFile);
			}
		    }
		}

            } else {
                // For directories
                File resourceFile = new File(thisFile.toString()+File.separator+name);

		// When the resource is missing from this directory, the search moves on to the next URL.
		if(!resourceFile.exists()) {
		    print("Couldn't find "+resourceFile);
		    continue;
		}

                try {
                    retVal = resourceFile.toURL();
                    break;
                }catch (IOException ioex) {
                    print(ioex.toString());
                }

            }
        }

        return retVal;
    }


    /**
     * Read an input stream to parse the bytecode of the class.
     * In case of an archive, the stream is read from to the
     * particular zip entry.
     */
    private byte[] getClassData(InputStream istream) 
        throws IOException {
        byte[] result = null;
        byte[] buf    = new byte[1024];
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        int num=0;
        // Reads until end of stream. An empty stream gives a zero-length array.
        while( (num=istream.read(buf)) != -1)
            bout.write(buf,0,num);

        // Result is the class data.
        result=bout.toByteArray();
        return result;
    }


    /** Get the URLs for this ClassLoader 
     */

    public URL[] getURLs() {
        // Each call returns a new array, in the set's iteration order.
        return (URL[])urlSet.toArray(new URL[0]);
    }


    /** Load the class. It first delegates to the parent ClassLoader;
     *  if that fails, it will get the bytecode and define 
     *  the class.
	 *  @param className Name of the class.
	 *  @param resolve Resolve the class or not (flag)
     */

    public synchronized Class loadClass(String className, boolean resolve) 
        throws ClassNotFoundException {

        Class c = null;

	// Loading is parent-first. Only when the parent throws ClassNotFoundException does the search
	// go on to the cache and this loader's URLs.
	try {
	    // Original classloader
	    c = super.loadClass(className, resolve);
	} catch (ClassNotFoundException cnfe) {
	    c = null;
	} finally {
	    if (c!=null) {
		return c;
	    }
	}

	print("Loading class "+className+" using the classLoader "+this );

        // First looking into the cache
        c =(Class) classCache.get(className);
        if ( c==null ) {
            
            byte[] data = loadClassData(className);
            
            if( data != null) {

                print("Read the class data ");
                // A null name makes defineClass take the name from the bytes. The check below then
                // rejects bytes whose class name differs from the one requested, and such a class
                // is not cached.
                c = defineClass(null,data,0,data.length);

                if( !c.getName().equals(className)) {
                    throw new ClassNotFoundException
                    (localStrings.getLocalString
                        ("classloader.wrongpackage",
                            "",
                            new Object[] {className,c.getName()}));
                }
                
                // Add it into the class cache
                classCache.put(className, c);

                // Only a class defined here is resolved. Classes taken from the cache or the
                // system loader are not.
                if( resolve )
                    resolveClass(c);
            } else {
                print("Looking for the class in the system class loader.");
                c=(Class)findSystemClass( className );
            }
        } else {
            print("Found the class "+c+" in the cache");
        }

        if( c==null) {
            print("JarClassLoader: could not find "+className+" in  "+urlSet);
        }
        return c;

    }


    /** Load the bytecode of the class in read on the appropriate 
     * input source.
     */

    private byte[] loadClassData(String className) {

        print("JCL: load "+className);
        InputStream cis=null;
        // For example, "a.b.C" becomes the entry "a/b/C.class".
        String entryName = className.replace('.','/')+".class";
        Iterator itr = urlSet.iterator();
        while (itr.hasNext()) {
            URL thisURL = (URL)itr.next();
            File thisFile = new File(thisURL.getFile()); 

            try {
                // A missing path is reported through the IOException handler below, so the loop
                // moves on to the next URL.
                if(!thisFile.exists())
                    throw new FileNotFoundException(thisFile.toString());

                if( thisFile.isFile()) {
                    print("JCL: opening "+thisFile);

                    ZipFile zip = new ZipFile(thisFile);
                    ZipEntry entry = zip.getEntry(entryName);
                    if( entry!=null) {
                        print("JCL: yes !");
                        cis = zip.getInputStream(entry);
                        byte[] data = getClassData(cis);
                        zip.close();
                        return data;
                    } else {
                        print("JCL: no - closing");
                        zip.close();
                    }
                    // For directories
                } else {
                    // For directories the '/' separators are swapped for the platform separator.
                    File classFile = new File(thisFile,
                                              entryName.replace('/', File.separatorChar));
                    if(classFile.exists()) {
                        cis = new FileInputStream(classFile);
                        byte[] data = getClassData(cis);
                        cis.close();
                        return data;
                    }
                }
            }catch(IOException ioe) {
                print("JCL: Class Could not be loaded");
            }
        }
        // null means no URL held the class. loadClass then asks the system class loader.
        return null;
    }

    private void print(Object o) {
	    // debug is a false constant, so print never writes anything.
	    if(debug) {
			System.out.println(o);
		}
	}
	
	
	
    public String toString() {
        return "JCL: \n "+urlSet+" \n "+classCache;
    }
	
}
