/*
 * Builds a URLClassLoader over the jar and zip files in the user directory's components/jars
 * folder, delegating to the given parent loader. getInstance scans that folder through addJars
 * each time it is called and appends to the same urlList. Calling it twice on one instance
 * therefore repeats the URLs.
 */
package com.sun.rave.palette;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class CustomComponentClassLoader {

    ClassLoader parentClassLoader = null;
    List urlList = new ArrayList();

    public CustomComponentClassLoader(ClassLoader parentLoader) {
        parentClassLoader = parentLoader;
    }

    public URLClassLoader getInstance() {
        String ideDir = System.getProperty("netbeans.user");
        File jarDir = new File(ideDir,"/components/jars");
        addJars(jarDir);

        // Both branches create a loader the same way. With no jars found, the loader simply
        // delegates to the parent.
        if (urlList.size() > 0) {
            URL[] urls = (URL[]) urlList.toArray(new URL[urlList.size()]);
            return URLClassLoader.newInstance(urls, parentClassLoader);
        } else {
            return URLClassLoader.newInstance(new URL[0], parentClassLoader);
        }
    }

    public void addJars(File dir) {
        // The filter also accepts subdirectories. They are added as URLs, which a URLClassLoader
        // treats as class directories, and they are not searched for jars.
        File[] jarfiles = dir.listFiles(
                (FileFilter) this.new JarZipFilter());
        if (jarfiles != null) {
            for (int i = 0; i < jarfiles.length; i++) {
                try {
                    URL u = jarfiles[i].toURL();
                    urlList.add(u);
                } catch (MalformedURLException mue) {
                    mue.getLocalizedMessage();
                }
            }
        }
    }
    
    class JarZipFilter implements FileFilter {
    
        /**
        * Tests whether the specified abstract pathname should be included in a
        * pathname list.
        *
        * @param  pathname  The abstract pathname to be tested
        * @return  <code>true</code> if and only if <code>pathname</code>
        *                         should be included
        */
        public boolean accept(File pathname) {
            String ext = null;
            
            if (pathname.isDirectory()) {
                return true;
            }

            String s = pathname.getName();
            int i = s.lastIndexOf('.');

            // The extension must follow a dot that is neither first nor last, and case is ignored.
            // So "ui.JAR" is accepted, while ".jar" and "ui." are not.
            if (i > 0 &&  i < s.length() - 1) {
                ext = s.substring(i + 1).toLowerCase();
            }
            if (ext != null) {
                return ext.equals("jar") || ext.equals("zip");
            }
            return false;
        }
    }
}
