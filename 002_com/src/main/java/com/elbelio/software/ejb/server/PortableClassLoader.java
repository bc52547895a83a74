package com.elbelio.software.ejb.server;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.SocketPermission;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public abstract class PortableClassLoader extends ClassLoader
{
	/**
	 * Enable debug mode on the application classloader.
	 */
	public static final boolean DEBUG = Boolean.getBoolean("ejbserver.deploy.classloader.debug.enabled");
	/**
	 * Term variable representing file separator ("/" on Unix and "\" on Windows).
	 */
	public static final String TERM_FILESEPARATOR = File.separator;
	/**
	 * Term variable representing URL separator.
	 */
	public static final String TERM_URLSEPARATOR = "/";
	/**
	 * Term variable representing JAR entry separator.
	 */
	public static final String TERM_JARENTRYSEPARATOR = "/";
	/**
	 * Term variable representing package separator.
	 */
	public static final String TERM_PACKAGESEPARATOR = ".";
	/**
	 * Term variable representing protocol separator.
	 */
	public static final String TERM_PROTOCOLSEPARATOR = ":";
	/**
	 * Term variable representing object separator.
	 */
	public static final String TERM_OBJECTSEPARATOR = "@";
	/**
	 * Term variable representing file separator ("/" on Unix and "\" on Windows).
	 */
	public static final char TERM_FILESEPARATORCHAR = File.separatorChar;
	/**
	 * Term variable representing URL separator.
	 */
	public static final char TERM_URLSEPARATORCHAR = '/';
	/**
	 * Term variable representing JAR entry separator.
	 */
	public static final char TERM_JARENTRYSEPARATORCHAR = '/';
	/**
	 * Term variable representing package separator.
	 */
	public static final char TERM_PACKAGESEPARATORCHAR = '.';
	/**
	 * Term variable representing protocol separator.
	 */
	public static final char TERM_PROTOCOLSEPARATORCHAR = ':';
	/**
	 * Term variable representing object separator.
	 */
	public static final char TERM_OBJECTSEPARATORCHAR = '@';
	/**
	 * Term variable representing class file suffix.
	 */
	public static final String TERM_CLASSFILESUFFIX = ".class";
	/**
	 * Term variable representing protocol name for JAR.
	 */
	public static final String TERM_JARPROTOCOL = "jar";
	/**
	 * Term variable representing URL suffix for JAR.
	 */
	public static final String TERM_JARPROTOCOLSUFFIX = "!/";
	/**
	 * Term variable representing protocol name for file.
	 */
	public static final String TERM_FILEPROTOCOL = "file";
	/**
	 * Term variable representing protocol name for HTTP.
	 */
	public static final String TERM_HTTPPROTOCOL = "http";
	/**
	 * Term variable representing default encoding for local environment.
	 */
	public static final String TERM_FILEENCODING;

	static
	{
		String encoding;

		try
		{
			// Falls back to UTF-8 when the property cannot be read, for example when a security
			// manager denies it.
			encoding = System.getProperty("file.encoding", "UTF-8");
		}
		catch (Throwable th)
		{
			encoding = "UTF-8";
		}

		TERM_FILEENCODING = encoding;
	}

	private final List jarURLs      = new ArrayList();
	private final Map  jarFiles     = new HashMap();
	private final List fileURLs     = new ArrayList();
	private final List httpURLs     = new ArrayList();
	private final Map  domains      = new HashMap();
	private final List loaderStack  = new ArrayList();
	private boolean    nonCacheMode = false;

	/**
	 * Creates new instance with the default parent.
	 */
	public PortableClassLoader()
	{
		// The stack must be filled before any URL is added or resource is looked up.
		this.prepareStack();
	}

	/**
	 * Creates new instance with parent.
	 * @param parent java.lang.ClassLoader
	 */
	public PortableClassLoader(ClassLoader parent)
	{
		super(parent);
		this.prepareStack();
	}

	/**
	 * Creates new instance with URLs.
	 * @param urls the array of URLs to add.
	 */
	public PortableClassLoader(URL[] urls)
	{
		this.prepareStack();
		this.addURLs(urls);
	}

	/**
	 * Creates new instance with URLs.
	 * @param urls the array of URLs to add.
	 * @param nonCacheMode whether URL connections must not use caches.
	 */
	public PortableClassLoader(URL[] urls, boolean nonCacheMode)
	{
		// The mode is set before the URLs are added, so the probes that addURLs makes respect it.
		this.nonCacheMode = nonCacheMode;

		this.prepareStack();
		this.addURLs(urls);
	}

	/**
	 * Creates new instance with URLs and parent.
	 * @param urls the array of URLs to add.
	 * @param parent java.lang.ClassLoader
	 */
	public PortableClassLoader(URL[] urls, ClassLoader parent)
	{
		super(parent);
		this.prepareStack();
		this.addURLs(urls);
	}

	/**
	 * Loads the class with the specified binary name.
	 * @param name the binary name of the class.
	 * @return the resulting java.lang.Class object.
	 * @throws java.lang.ClassNotFoundException - if the class could not be found.
	 * @throws java.lang.IllegalArgumentException - if name is null.
	 * @throws java.lang.SecurityException - if access to the package of the class is denied.
	 * @throws java.lang.LinkageError - if the class is malformed or cannot be interpreted as a class.
	 */
	public Class loadClass(String name) throws ClassNotFoundException
	{
		if (null == name)
		{
			throw new IllegalArgumentException("Invalid class name: null");
		}

		return super.loadClass(name);
	}

	/**
	 * Finds the resource with the given name.
	 * @param name the name of the resource.
	 * @return java.net.URL location for resource or null if resource is notfound.
	 * @throws java.lang.IllegalArgumentException - if name is null.
	 */
	public URL getResource(String name)
	{
		if (null == name)
		{
			throw new IllegalArgumentException("Invalid resource name: null");
		}

		return super.getResource(name);
	}

	/**
	 * Returns an input stream for reading the specified resource.
	 * @param name the name of the resource.
	 * @return java.io.InputStream - an input stream for reading the resource, or null if the resource could not be found.
	 */
	public InputStream getResourceAsStream(String name)
	{
		InputStream stream = null;

		if (null == name)
		{
			return stream;
		}

		URL            url    = null;
		ClassLoader    loader = null;
		List           stack  = this.loaderStack;
		PortableClassLoader self   = null;

		// Searches from the root of the parent chain down to this loader, so parents win, the same
		// as parent-first delegation. The stack is captured at construction.
		for (int i = stack.size() - 1; i >= 0; i--)
		{
			loader = (ClassLoader)stack.get(i);

			if (loader instanceof PortableClassLoader)
			{
				self   = (PortableClassLoader)loader;
				stream = self.getStreamFromUrl(name);

				if (null != stream)
				{
					break;
				}
			}
			else
			{
				url = loader.getResource(name);

				if (null != url)
				{
					try
					{
						stream = url.openStream();
					}
					catch (IOException ioe)
					{
						stream = null;
					}

					if (null != stream)
					{
						break;
					}
				}
			}
		}

		return stream;
	}

	/**
	 * Returns input stream for reading the specified resource by given URL.
	 * @param name the name of the resource.
	 * @return java.io.InputStream - an input stream for reading the resource, or null if the resource could not be found.
	 */
	private synchronized InputStream getStreamFromUrl(String name)
	{
		InputStream stream = null;
		URL         url    = null;
		String      ext    = null;
		String      path   = null;
		URL         jar    = null;
		JarFile     file   = null;
		JarEntry    entry  = null;

		url = this.findResource(name);

		if (null == url)
		{
			stream = null;
		}
		else
		{
			// For jar URLs the entry is read from this loader's own cached JarFile. The URL is cut
			// just after "!/" to rebuild the key that was used in jarFiles.
			if (TERM_JARPROTOCOL.equals(url.getProtocol()))
			{
				ext   = url.toString();
				path  = ext.substring(0, ext.indexOf(TERM_JARPROTOCOLSUFFIX) + 2);
				stream = null;

				try
				{
					jar   = new URL(path);
					file  = (JarFile)this.jarFiles.get(jar);
					entry = file.getJarEntry(name);
					stream = file.getInputStream(entry);
				}
				catch (IOException ioe)
				{
					stream = null;
				}
			}
			else
			{
				try
				{
					stream = url.openStream();
				}
				catch (IOException ioe)
				{
					stream = null;
				}
			}
		}

		return stream;
	}

	/**
	 * Prepares class loader stack for resource finding.
	 */
	private void prepareStack()
	{
		// Records this loader and every ancestor, ending at the loader whose parent is null.
		ClassLoader loader = this;

		while (null != loader)
		{
			this.loaderStack.add(loader);
			loader = loader.getParent();
		}
	}

	/**
	 * Replaces URLs with given URLs.
	 * @param urls the array of URLs to set.
	 */
	public void setURLs(URL[] urls)
	{
		this.clearURLs();

		if (null != urls && 0 != urls.length)
		{
			synchronized (this)
			{
				for (int i = 0; i < urls.length; i++)
				{
					this.addAvailableURL(urls[i]);
				}
			}
		}
	}

	/**
	 * Adds the specified URL to the URLs.
	 * @param url the URL to add.
	 */
	public void addURL(URL url)
	{
		if (null == url)
		{
			return;
		}

		synchronized (this)
		{
			this.addAvailableURL(url);
		}
	}

	/**
	 * Adds the specified array of URLs to the URLs.
	 * @param urls the array of URLs to add.
	 */
	public final void addURLs(URL[] urls)
	{
		if (null == urls || 0 == urls.length)
		{
			return;
		}

		synchronized (this)
		{
			for (int i = 0; i < urls.length; i++)
			{
				this.addAvailableURL(urls[i]);
			}
		}
	}

	/**
	 * Returns the URLs as the list of objects.
	 * @return java.net.URL[] - the array of URLs.
	 */
	public URL[] getURLs()
	{
		URL[] urls;

		synchronized (this)
		{
			urls = this.getAvailableURLs();
		}

		return urls;
	}

	/**
	 * Determines whether this class loader contains the specified URL.
	 * @param url the URL to test.
	 * @return boolean - true if this class loader contains the specified URL; false otherwise.
	 */
	public boolean containsURL(URL url)
	{
		if (null == url)
		{
			return false;
		}

		boolean exists;

		synchronized (this)
		{
			exists = this.containsAvailableURL(url);
		}

		return exists;
	}

	/**
	 * Removes the specified URL from this class loader if it exists.
	 * @param url the URL to remove.
	 */
	public void removeURL(URL url)
	{
		if (null == url)
		{
			return;
		}

		synchronized (this)
		{
			this.removeAvailableURL(url);
		}
	}

	/**
	 * Removes the specified array of URLs from this class loader if it exists.
	 * @param urls the array of URLs to remove.
	 */
	public void removeURLs(URL[] urls)
	{
		if (null == urls || 0 == urls.length)
		{
			return;
		}

		synchronized (this)
		{
			for (int i = 0; i < urls.length; i++)
			{
				this.removeAvailableURL(urls[i]);
			}
		}
	}

	/**
	 * Clears URLs frm this class loader.
	 */
	public void clearURLs()
	{
		synchronized (this)
		{
			this.clearAvailableURLs();
		}
	}

	/**
	 * Loads the class with the specified binary name.
	 * This method searches for classes in the same manner as the loadClass(String) method. It is invoked by the Java virtual machine to resolve class references.
	 * @param name the binary name of the class.
	 * @param resolve if true then resolve the class.
	 * @return the resulting java.lang.Class object.
	 * @throws java.lang.ClassNotFoundException - if the class could not be found.
	 * @throws java.lang.IllegalArgumentException - if name is null.
	 * @throws java.lang.SecurityException - if access to the package of the class is denied.
	 * @throws java.lang.LinkageError - if the class is malformed or cannot be interpreted as a class.
	 */
	protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		if (null == name)
		{
			throw new IllegalArgumentException("Invalid class name: null");
		}

		return super.loadClass(name, resolve);
	}

	/**
	 * Find the class using specified name.
	 * @param name the binary name of the class.
	 * @return the resulting java.lang.Class object.
	 * @throws java.lang.ClassNotFoundException - if the class could not be found.
	 * @throws java.lang.IllegalArgumentException - if name is null.
	 */
	protected Class findClass(String name) throws ClassNotFoundException
	{
		if (null == name)
		{
			throw new IllegalArgumentException("Invalid class name: null");
		}

		Class klass = null;
		klass = new ClassFinder(name).doPrivileged();

		// When debugging, the codebase and granted permissions of each defined class are logged.
		if (!DEBUG)
		{
			return klass;
		}

		ProtectionDomain domain   = new DomainFinder(klass).doPrivileged();
		CodeSource       source   = domain.getCodeSource();
		URL              location = (null != source ? source.getLocation() : null);
		String           codebase = (null != location ? location.toExternalForm() : "null");
		Policy           policy   = new PolicyFinder().doPrivileged();
		PermissionCollection collection = policy.getPermissions(domain);
		Enumeration      enumeration    = collection.elements();
		List      list = new ArrayList();
		Permission perm = null;

		while (enumeration.hasMoreElements())
		{
			perm = (Permission)enumeration.nextElement();
			list.add(perm);
		}

		int size = list.size();
		String[] infos = new String[2 + size];

		infos[0] = "[PortableClassLoader] Found class named " + name;
		infos[1] = "[PortableClassLoader] Codebase: " + codebase;

		for (int i = 0; i < size; i++)
		{
			perm = (Permission)list.get(i);
			infos[i + 2] = "[PortableClassLoader] Permission: ";
			infos[i + 2] += perm.toString();
		}

		new Debugger(infos).doPrivileged();
		return klass;
	}

	/**
	 * Finds the resource with the given name.
	 * @param name the name of the resource.
	 * @return java.util.Enumeration - an enumeration of java.net.URL objects for the resource. If no resources could be found, the enumeration will be empty.
	 * @throws java.lang.IllegalArgumentException - if name is null.
	 */
	protected Enumeration findResources(String name)
	{
		if (null == name)
		{
			throw new IllegalArgumentException("Invalid resource name: null");
		}

		List list = null;
		list = new ResourceFinder(name, true).doPrivileged();

		if (!DEBUG)
		{
			return new Elements(list);
		}

		int    size  = list.size();
		String infos[] = new String[1 + size];

		infos[0] = "[PortableClassLoader] " + (0 < size ? "Found " : "Not found ");
		infos[0] += "resources named " + name;

		for (int i = 0; i < size; i++)
		{
			Element element = (Element)list.get(i);
			infos[i + 1] = "[PortableClassLoader] Location: ";
			infos[i + 1] += element.getLocation().toExternalForm();
		}

		new Debugger(infos).doPrivileged();
		return new Elements(list);
	}

	/**
	 * Finds the resource with the given name.
	 * @param name the name of the resource.
	 * @return java.net.URL for the resource, or null if no URL could be found.
	 * @throws java.lang.IllegalArgumentException - if name is null.
	 */
	protected URL findResource(String name)
	{
		if (null == name)
		{
			throw new IllegalArgumentException("Invalid resource name: null");
		}

		List list = null;
		list = new ResourceFinder(name, false).doPrivileged();

		if (!DEBUG)
		{
			return (0 < list.size() ? ((Element)list.get(0)).getLocation() : null);
		}

		int    size  = list.size();
		String infos[] = new String[1 + size];

		infos[0] = "[PortableClassLoader] " + (0 < size ? "Found " : "Not found ");
		infos[0] += "resource named " + name;

		for (int i = 0; i < size; i++)
		{
			Element element = (Element)list.get(i);
			infos[i + 1] = "[PortableClassLoader] Location: ";
			infos[i + 1] += element.getLocation().toExternalForm();
		}

		new Debugger(infos).doPrivileged();
		return (0 < list.size() ? ((Element)list.get(0)).getLocation() : null);
	}

	/**
	 * Called when this object will be garbage collected.
	 */
	protected void finalize()
	{
		// Closes the JarFiles that are still open when the loader is collected.
		this.clearURLs();
	}

	/**
	 * Gets identifier string for debug mode.
	 * @return java.lang.String - identifier string.
	 */
	protected final String getIdentifier()
	{
		String identifier = this.toString();
		int    index      = identifier.indexOf(TERM_OBJECTSEPARATORCHAR);

		// The "@hash" part of toString is kept, from the separator onward, as a short identity.
		if (0 < index)
		{
			identifier = identifier.substring(index);
		}

		return identifier;
	}

	/**
	 * Finds Element for specified name.
	 * @param name the name of find target.
	 * @param flag the flag for whether reading content or not.
	 * @return Element for the specified name.
	 */
	private final Element findElement(String name, boolean flag)
	{
		Element result  = null;
		List    list    = this.findElements(name, flag, false);

		if (0 < list.size())
		{
			result = (Element)list.get(0);
		}

		return result;
	}

	/**
	 * Finds Elements for specified name.
	 * @param name the name of find target.
	 * @param length the flag for whether reading content or not.
	 * @param flag the flag for whether collecting all elements or only the first one.
	 * @return java.util.List by Element for the specified name.
	 */
	protected List findElements(String name, boolean length, boolean flag)
	{
		List    elements  = new ArrayList();

		Iterator iterator  = this.jarURLs.iterator();
		URL      source    = null;
		URL      location  = null;
		URL      base      = null;
		Element  element  = null;
		String   localE   = null;

		while (iterator.hasNext())
		{
			source   = (URL)iterator.next();
			location = this.findLocationByJar(source, name);

			if (null != location)
			{
				element = null;

				try
				{
					localE = source.getFile();
					// Turns "file:/a.jar!/" into "file:/a.jar" by dropping the trailing two
					// characters "!/". That URL becomes the Element source used for the CodeSource
					// and for package sealing. If the result is not a valid URL, the jar URL
					// itself is used.
					base   = new URL(localE.substring(0, localE.length()-2));
				}
				catch (MalformedURLException e)
				{
					base = source;
				}

				element = new Element(base, location);

				if (length)
				{
					this.readContentByJar(source, name, element);
				}

				elements.add(element);

				// When flag is false the search stops at the first hit, so search order decides
				// precedence: JARs first, then directories, then HTTP, each in the order they were
				// added.
				if (!flag)
				{
					return elements;
				}
			}
		}

		iterator  = this.fileURLs.iterator();
		source   = null;
		location = null;
		element  = null;

		while (iterator.hasNext())
		{
			source   = (URL)iterator.next();
			location = this.findLocationByFile(source, name);

			if (null != location)
			{
				element = new Element(source, location);

				if (length)
				{
					this.readContentByFile(source, name, element);
				}

				elements.add(element);

				if (!flag)
				{
					return elements;
				}
			}
		}

		iterator  = this.httpURLs.iterator();
		source   = null;
		location = null;
		element  = null;

		while (iterator.hasNext())
		{
			source   = (URL)iterator.next();
			location = this.findLocationByHttp(source, name);

			if (null != location)
			{
				element = new Element(source, location);

				if (length)
				{
					this.readContentByHttp(source, name, element);
				}

				elements.add(element);

				if (!flag)
				{
					return elements;
				}
			}
		}

		return elements;
	}

	/**
	 * Finds location for specified name from specified base URL for jar.
	 * @param basisloc the source URL to find.
	 * @param name the name of find target.
	 * @return java.net.URL location for specified name.
	 */
	protected final URL findLocationByJar(URL basisloc, String name)
	{
		URL result  = null;

		try
		{
			// JarFiles are opened lazily on the first lookup and kept in jarFiles, keyed by the
			// stored jar URL, until that URL is removed or cleared.
			JarFile file = (JarFile)this.jarFiles.get(basisloc);

			if (null == file)
			{
				JarURLConnection  connection = null;

				URL url = null;

					connection = (JarURLConnection)basisloc.openConnection();

					if (this.nonCacheMode)
					{
						new CacheNullifier(connection).doPrivileged();
					}

					url = connection.getJarFileURL();

					// A local archive is opened directly as a JarFile that this loader owns and
					// closes itself.
					if (TERM_FILEPROTOCOL.equals(url.getProtocol()))
					{
						file = new JarFile(new File(url.getFile()));
						this.jarFiles.put(basisloc, file);

						if (DEBUG)
						{
							String info = "[PortableClassLoader] Opened transient JAR file: ";
							info += file.getName();
							new Debugger(new String[]{info}).doPrivileged();
						}
					}
					else
					{
						// For a remote archive, caching is turned off even when nonCacheMode is
						// false, so the JarFile returned belongs to this connection and is not a
						// shared cached one.
						if (!this.nonCacheMode)
						{
							new CacheNullifier(connection).doPrivileged();
						}

						file = connection.getJarFile();
						this.jarFiles.put(basisloc, file);

						if (DEBUG)
						{
							String info = "[PortableClassLoader] Connected persistent JAR file: ";
							info += file.getName();
							new Debugger(new String[]{info}).doPrivileged();
						}
					}
			}

			if (null != file.getJarEntry(name))
			{
				// The base ends with "!/", so appending the entry name gives a complete jar URL,
				// for example jar:file:/a.jar!/p/C.class.
				result = new URL(basisloc.toExternalForm() + name);
			}
		}
		catch (MalformedURLException e)
		{
			result = null;
		}
		catch (IOException e)
		{
			result = null;
		}

		return result;
	}

	/**
	 * Finds location for specified name from specified base URL for file.
	 * @param basisloc the source URL to find.
	 * @param name the name of find target.
	 * @return java.net.URL location for specified name.
	 */
	protected final URL findLocationByFile(URL basisloc, String name)
	{
		URL result  = null;

		try
		{
			File basis   = null;
			File target  = null;

			basis   = new File(basisloc.getFile());
			target  = new File(basis, name);

			if (target.isFile())
			{
				result = target.toURL();
			}
		}
		catch (MalformedURLException e)
		{
			result = null;
		}

		return result;
	}

	/**
	 * Finds location for specified name from specified base URL for http.
	 * @param basisloc the source URL to find.
	 * @param name the name of find target.
	 * @return java.net.URL location for specified name.
	 */
	private final URL findLocationByHttp(URL basisloc, String name)
	{
		URL result  = null;

		try
		{
			URL url = new URL(basisloc.toExternalForm() + name);
			URLConnection  connection = null;

			try
			{
				connection = url.openConnection();

				if (this.nonCacheMode)
				{
					new CacheNullifier(connection).doPrivileged();
				}

				connection.getContent();

				// A resource counts as present only when the server reports a positive length, so
				// an empty resource, or one with an unknown (-1) length, is treated as missing.
				if (0 < connection.getContentLength())
				{
					result = url;
				}
			}
			finally
			{
				if (connection instanceof HttpURLConnection)
				{
					((HttpURLConnection)connection).disconnect();

					if (DEBUG)
					{
						String info = "[PortableClassLoader] Disconnect HttpURLConnection: ";
						info += connection.getURL().toExternalForm();
						new Debugger(new String[]{info}).doPrivileged();
					}
				}
			}
		}
		catch (MalformedURLException e)
		{
			result = null;
		}
		catch (IOException e)
		{
			result = null;
		}

		return result;
	}

	/**
	 * Reads class file for specified name from specified base URL for jar.
	 * @param basisloc the source URL to find.
	 * @param name the name of find target.
	 * @param element the destination Element to read into.
	 * @return byte[] content for specified name.
	 */
	protected final byte[] readContentByJar(URL basisloc, String name, Element element)
	{
		byte[] result  = null;
		byte[] buffer  = null;
		InputStream stream  = null;
		JarFile     jarFile = null;
		JarEntry    entry   = null;
		int     length  = -1;

		try
		{
			jarFile = (JarFile)this.jarFiles.get(basisloc);
			entry  = jarFile.getJarEntry(name);
			// The entry size is cast to int; an unknown size (-1) is rejected. A JarFile taken
			// from jarFiles is assumed to exist, because findLocationByJar put it there first.
			length = (int)entry.getSize();

			if (0 <= length)
			{
				stream = jarFile.getInputStream(entry);
				stream = new BufferedInputStream(stream);
				buffer = new byte[length];

				result = this.readContent(buffer, length, stream);
				element.setContent(result);
				element.setCertificates(entry.getCertificates());
				element.setManifest(jarFile.getManifest());
			}
			else
			{
				throw new IllegalStateException("Cannot read jar entry");
			}
		}
		catch (IOException e)
		{
			result = null;
		}
		catch (IllegalStateException e)
		{
			result = null;
		}
		finally
		{
			if (null != stream)
			{
				try
				{
					stream.close();
				}
				catch (IOException e) {}
			}
		}

		return result;
	}

	/**
	 * Reads class file for specified name from specified base URL for file.
	 * @param basisloc the source URL to find.
	 * @param name the name of find target.
	 * @param element the destination Element to read into.
	 * @return byte[] content for specified name.
	 */
	protected final byte[] readContentByFile(URL basisloc, String name, Element element)
	{
		byte[] result  = null;
		byte[] buffer  = null;
		InputStream stream  = null;
		File  content = null;
		File  basis = null;
		int   length  = -1;

		try
		{
			basis   = new File(basisloc.getFile());
			content  = new File(basis, name);
			// File.length() returns 0 for a missing file, so such a file yields empty content
			// rather than null.
			length = (int)content.length();

			if (0 <= length)
			{
				stream = new FileInputStream(content);
				stream = new BufferedInputStream(stream);
				buffer = new byte[length];

				result = this.readContent(buffer, length, stream);
				element.setContent(result);
			}
			else
			{
				throw new IllegalStateException("Cannot read file");
			}
		}
		catch (IOException e)
		{
			result = null;
		}
		catch (IllegalStateException e)
		{
			result = null;
		}
		finally
		{
			if (null != stream)
			{
				try
				{
					stream.close();
				}
				catch (IOException e) {}
			}
		}

		return result;
	}

	/**
	 * Reads class file for specified name from specified base URL for http.
	 * @param basisloc the source URL to find.
	 * @param name the name of find target.
	 * @param element the destination Element to read into.
	 * @return byte[] content for specified name.
	 */
	private final byte[] readContentByHttp(URL basisloc, String name, Element element)
	{
		byte[] result  = null;
		byte[] buffer = null;
		InputStream stream  = null;
		int     length  = -1;

		try
		{
			URL url = new URL(basisloc.toExternalForm() + name);
			URLConnection connection = url.openConnection();

			if (this.nonCacheMode)
			{
				new CacheNullifier(connection).doPrivileged();
			}

			// Needs a known Content-Length; with chunked or unknown length (-1) the read is
			// refused and null is returned.
			length = connection.getContentLength();

			if (0 <= length)
			{
				stream = connection.getInputStream();
				stream = new BufferedInputStream(stream);
				buffer = new byte[length];

				result = this.readContent(buffer, length, stream);
				element.setContent(result);
			}
			else
			{
				throw new IllegalStateException("Cannot read content");
			}
		}
		catch (MalformedURLException e)
		{
			result = null;
		}
		catch (IOException e)
		{
			result = null;
		}
		catch (IllegalStateException e)
		{
			result = null;
		}
		finally
		{
			if (null != stream)
			{
				try
				{
					stream.close();
				}
				catch (IOException e) {}
			}
		}

		return result;
	}

	/**
	 * Reads byte[] from specified InputStream.
	 * @param buffer the buffer to read into.
	 * @param length the maximum number of bytes to read. And length is the same to buffer size.
	 * @param stream the specified stream.
	 * @return byte[] "buffer" filled by data from specified stream.
	 * @throws IOException cannot read data completely.
	 */
	private final byte[] readContent(byte[] buffer, int length, InputStream stream) throws IOException
	{
		int offset = 0;
		int size   = 0;
		int rest   = length;

		// Loops because a single read may return fewer bytes than asked. If the stream ends early,
		// read returns -1 and the loop stops; rest is then non-zero and the read fails.
		do
		{
			size   = stream.read(buffer, offset, rest);
			offset += size;
			rest   -= size;
		}
		while (0 < size && 0 < rest);

		if (0 != rest)
		{
			throw new IOException("Cannot read stream completely");
		}

		return buffer;
	}

	/**
	 * Get ProtectionDomain from CodeSource.
	 * @param theSource the CodeSource object.
	 * @return java.security.ProtectionDomain for specified CodeSource object.
	 */
	private final ProtectionDomain getProtectionDomain(CodeSource theSource)
	{
		ProtectionDomain result  = null;
		CodeSource       source  = null;
		Map              domains = null;

		// Lookup and insert happen under one lock, so each CodeSource gets exactly one
		// ProtectionDomain, even when classes are defined concurrently.
		synchronized (this.domains)
		{
			domains = this.domains;
			source  = theSource;
			result  = (ProtectionDomain)domains.get(source);

			if (null == result)
			{
				Permissions codePermissions = this.getPermissions(source);
				result = new ProtectionDomain(source, codePermissions, this, null);
				domains.put(source, result);
			}
		}

		return result;
	}

	/**
	 * Get Permissions from CodeSource.
	 * @param source the CodeSource object.
	 * @return java.security.Permissions for specified CodeSource object.
	 */
	private final Permissions getPermissions(CodeSource source)
	{
		Permissions result  = new Permissions();
		Permission  permission  = null;
		URL             location    = source.getLocation();
		URLConnection   connection  = null;
		SecurityManager manager  = System.getSecurityManager();

		try
		{
			connection = location.openConnection();
			permission = connection.getPermission();
		}
		catch (IOException ioe)
		{
			permission = null;
		}

		if (permission instanceof FilePermission)
		{
			String name = permission.getName();

			// A directory permission is widened with "-" so that it covers everything below it.
			// For example, "/app/classes/" becomes "/app/classes/-".
			if (name.endsWith(TERM_FILESEPARATOR))
			{
				name += "-";
				permission = new FilePermission(name, "read");
			}
		}
		else if (null == permission && location.getProtocol().equals(TERM_FILEPROTOCOL))
		{
			String name = location.getFile().replace(TERM_URLSEPARATORCHAR, TERM_FILESEPARATORCHAR);

			if (name.endsWith(TERM_FILESEPARATOR))
			{
				name += "-";
				permission = new FilePermission(name, "read");
			}
		}
		else
		{
			// Every non-file case, including a jar or file connection that did not return a
			// FilePermission, falls through to a SocketPermission for the host.
			String host = location.getHost();

			if (null == host)
			{
				host = "localhost";
			}

			permission = new SocketPermission(host, "connect, accept");
		}

		if (null != permission)
		{
			if (null != manager)
			{
				// The caller must itself hold any permission it grants, or a SecurityException
				// propagates out of defineClass.
				manager.checkPermission(permission);
			}

			result.add(permission);
		}

		return result;
	}

	/**
	 * Define the class for given name using specified Element.
	 * @param name the name of class to define.
	 * @param element the Element from which get class content.
	 * @return java.lang.Class object for the class.
	 */
	private final Class defineClass(String name, Element element)
	{
		Class result  = null;
		// Despite its name, dollar holds the index of the last '.', so a class in the default
		// package (no dot) skips package definition and sealing checks.
		int   dollar  = name.lastIndexOf(TERM_PACKAGESEPARATORCHAR);
		byte[] bstream = null;

		if (0 < dollar)
		{
			String name2 = name.substring(0, dollar);
			Package        theClass = super.getPackage(name2);
			URL             source   = element.getSource();
			Manifest        manifest = element.getManifest();

			if (null == theClass)
			{
				if (null != manifest)
				{
					this.definePackage(name2, manifest, source);
				}
				else
				{
					this.definePackage(name2, null, null, null, null, null, null, null);
				}
			}
			else
			{
				// Rejects the class if its package is already sealed to a different source, or if
				// it is unsealed but this manifest says to seal it.
				if (theClass.isSealed() && !theClass.isSealed(source) || !theClass.isSealed() && this.isSealed(name2, manifest))
				{
					throw new SecurityException("Sealing violation");
				}
			}
		}

		bstream = element.getContent();
		Element e = element;

		// The CodeSource is built from the element source, which for JARs is the archive file URL,
		// and from the entry certificates. Domains are cached per CodeSource.
		result = super.defineClass(name, bstream, 0, bstream.length, this.getProtectionDomain(new CodeSource(e.getSource(), e.getCertificates())));

		return result;
	}

	/**
	 * Define specified Package using specified Manifest.
	 * @param name the name of package to define.
	 * @param manifest the Manifest from which get package definition.
	 * @param source the source URL of defining package.
	 * @return java.lang.Package object for the package.
	 */
	private final Package definePackage(String name, Manifest manifest, URL source)
	{
		// Manifest per-entry sections for packages use keys such as "com/x/" for package com.x.
		String      key = name.replace(TERM_PACKAGESEPARATORCHAR, TERM_URLSEPARATORCHAR) + TERM_URLSEPARATOR;
		String      sp  = null;
		String      sv  = null;
		String      sa  = null;
		String      ip  = null;
		String      iv  = null;
		String      ia  = null;
		String      local   = null;
		Attributes  attributes = null;

		attributes = manifest.getAttributes(key);

		if (null != attributes)
		{
			sp = attributes.getValue(Attributes.Name.SPECIFICATION_TITLE);
			sv = attributes.getValue(Attributes.Name.SPECIFICATION_VERSION);
			sa = attributes.getValue(Attributes.Name.SPECIFICATION_VENDOR);
			ip = attributes.getValue(Attributes.Name.IMPLEMENTATION_TITLE);
			iv = attributes.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
			ia = attributes.getValue(Attributes.Name.IMPLEMENTATION_VENDOR);
			local  = attributes.getValue(Attributes.Name.SEALED);
		}

		attributes = manifest.getMainAttributes();

		if (null != attributes)
		{
			// Values from the package section take precedence; the main attributes only fill in
			// what is missing.
			sp = (null != sp ? sp : attributes.getValue(Attributes.Name.SPECIFICATION_TITLE));
			sv = (null != sv ? sv : attributes.getValue(Attributes.Name.SPECIFICATION_VERSION));
			sa = (null != sa ? sa : attributes.getValue(Attributes.Name.SPECIFICATION_VENDOR));
			ip = (null != ip ? ip : attributes.getValue(Attributes.Name.IMPLEMENTATION_TITLE));
			iv = (null != iv ? iv : attributes.getValue(Attributes.Name.IMPLEMENTATION_VERSION));
			ia = (null != ia ? ia : attributes.getValue(Attributes.Name.IMPLEMENTATION_VENDOR));
			local  = (null != local  ? local  : attributes.getValue(Attributes.Name.SEALED));
		}

		// Sealed is true only if the value is "true", ignoring case. The package is then sealed to
		// the source URL.
		URL sealBase = (Boolean.valueOf(local)).booleanValue() ? source : null;

		return super.definePackage(name, sp, sv, sa, ip, iv, ia, sealBase);
	}

	/**
	 * Gets whether specified package name is "sealed" or not.
	 * @param name the name of package to get.
	 * @param manifest the Manifest from which get package definition.
	 * @return boolean which indicates specified package name is "sealed" or not.
	 */
	private boolean isSealed(String name, Manifest manifest)
	{
		if (null == manifest)
		{
			return false;
		}

		String     key = name.replace(TERM_PACKAGESEPARATORCHAR, TERM_URLSEPARATORCHAR) + TERM_URLSEPARATOR;
		String      result = null;
		Attributes  attrs  = null;

		attrs = manifest.getAttributes(key);

		if (null != attrs)
		{
			result = attrs.getValue(Attributes.Name.SEALED);
		}

		attrs = manifest.getMainAttributes();

		if (null != attrs)
		{
			result = (null != result ? result : attrs.getValue(Attributes.Name.SEALED));
		}

		return (Boolean.valueOf(result)).booleanValue();
	}

	protected void addAvailableURL(URL url)
	{
		// Every URL is normalized and probed before it is stored, so containsURL and removeURL
		// must go through the same normalization to find the stored form. A URL that fails the
		// probe is dropped without any error.
		URL available = this.getAvailableURL(url);

		if (null == available)
		{
			return;
		}

		String protocol = available.getProtocol();

		if (PortableClassLoader.TERM_JARPROTOCOL.equals(protocol))
		{
			this.jarURLs.add(available);
		}
		else if (PortableClassLoader.TERM_FILEPROTOCOL.equals(protocol))
		{
			this.fileURLs.add(available);
		}
		else if (PortableClassLoader.TERM_HTTPPROTOCOL.equals(protocol))
		{
			this.httpURLs.add(available);
		}
	}

	protected URL[] getAvailableURLs()
	{
		// The order is all JAR bases, then directories, then HTTP bases, which is the same order
		// findElements searches them in.
		URL[] urls  = new URL[this.jarURLs.size() + this.fileURLs.size() + this.httpURLs.size()];
		int   index = 0;

		for (Iterator i = this.jarURLs.iterator(); i.hasNext();)
		{
			urls[index++] = (URL)i.next();
		}

		for (Iterator i = this.fileURLs.iterator(); i.hasNext();)
		{
			urls[index++] = (URL)i.next();
		}

		for (Iterator i = this.httpURLs.iterator(); i.hasNext();)
		{
			urls[index++] = (URL)i.next();
		}

		return urls;
	}

	protected boolean containsAvailableURL(URL url)
	{
		URL available = this.getAvailableURL(url);
		boolean  exists  = false;

		if (null == available)
		{
			return exists;
		}

		String protocol = available.getProtocol();

		if (PortableClassLoader.TERM_JARPROTOCOL.equals(protocol))
		{
			exists = this.jarURLs.contains(available);
		}
		else if (PortableClassLoader.TERM_FILEPROTOCOL.equals(protocol))
		{
			exists = this.fileURLs.contains(available);
		}
		else if (PortableClassLoader.TERM_HTTPPROTOCOL.equals(protocol))
		{
			exists = this.httpURLs.contains(available);
		}

		return exists;
	}

	protected void removeAvailableURL(URL url)
	{
		URL available = this.getAvailableURL(url);

		if (null == available)
		{
			return;
		}

		String protocol = available.getProtocol();

		if (PortableClassLoader.TERM_JARPROTOCOL.equals(protocol))
		{
			// The JarFile must be closed while its map entry still exists, because closeJarFile
			// looks it up in jarFiles.
			this.closeJarFile(available);
			this.jarURLs.remove(available);
			this.jarFiles.remove(available);
		}
		else if (PortableClassLoader.TERM_FILEPROTOCOL.equals(protocol))
		{
			this.fileURLs.remove(available);
		}
		else if (PortableClassLoader.TERM_HTTPPROTOCOL.equals(protocol))
		{
			this.httpURLs.remove(available);
		}
	}

	protected void clearAvailableURLs()
	{
		// JarFiles are closed before the maps are cleared, for the same lookup reason as in
		// removeAvailableURL.
		for (Iterator i = this.jarURLs.iterator(); i.hasNext();)
		{
			this.closeJarFile((URL)i.next());
		}

		this.jarURLs.clear();
		this.jarFiles.clear();
		this.fileURLs.clear();
		this.httpURLs.clear();
	}

	/**
	 * Closes all related jar files.
	 * @param url the URL from besides jar file.
	 */
	private final void closeJarFile(URL url)
	{
		JarFile         file       = null;
		URLConnection   connection = null;

		file = (JarFile)this.jarFiles.get(url);

		if (null != file)
		{
			try
			{
				file.close();
			}
			catch (IOException ioe) {}

			if (DEBUG)
			{
				String info = "[PortableClassLoader] Closed transient JAR file: ";
				info += file.getName();
				new Debugger(new String[]{info}).doPrivileged();
			}
		}

		// Only in nonCacheMode is a fresh, uncached connection opened so that its JarFile can be
		// closed too.
		if (!this.nonCacheMode)
		{
			return;
		}

		connection = null;

		try
		{
			connection = url.openConnection();

			if (connection instanceof JarURLConnection)
			{
				new CacheNullifier(connection).doPrivileged();
				file = ((JarURLConnection)connection).getJarFile();
			}
		}
		catch (IOException e)
		{
			file = null;
		}

		if (null != file)
		{
			try
			{
				file.close();
			}
			catch (IOException ioe) {}

			if (DEBUG)
			{
				String info = "[PortableClassLoader] Closed persistent JAR file: ";
				info += file.getName();
				new Debugger(new String[]{info}).doPrivileged();
			}
		}
	}

	protected final URL getAvailableURL(URL from)
	{
		URL  original  = from;
		URL  theURL    = null;
		String ext      = null;

		try
		{
			// The URL is decoded with the platform file encoding, so a path holding escapes such
			// as "%20" becomes a usable file path. If decoding or re-parsing fails, the URL is
			// kept as given.
			theURL = new URL(URLDecoder.decode(original.toExternalForm(), TERM_FILEENCODING));
		}
		catch (Exception e)
		{
			theURL = original;
		}

		ext = theURL.getProtocol();

		if (TERM_JARPROTOCOL.equals(ext))
		{
			try
			{
				URLConnection connection = theURL.openConnection();

				// Caching is always turned off here, whatever nonCacheMode is, so this probe opens
				// its own JarFile. Closing that file below then cannot close a shared cached
				// instance.
				new CacheNullifier(connection).doPrivileged();
				connection.connect();
				((JarURLConnection)connection).getJarFile().close();
			}
			catch (IOException ioe)
			{
				theURL = null;
			}
		}
		else if (TERM_FILEPROTOCOL.equals(ext))
		{
			File dir = null;

			dir = new File(theURL.getFile());

			// A file URL that does not name a directory is treated as an archive and rewritten as
			// "jar:file:...!/". For example, file:/lib/a.jar becomes jar:file:/lib/a.jar!/.
			if (!dir.isDirectory())
			{
				try
				{
					theURL = this.getJarProtocolURL(theURL);
					URLConnection connection = theURL.openConnection();

					new CacheNullifier(connection).doPrivileged();
					connection.connect();
					((JarURLConnection)connection).getJarFile().close();
				}
				catch (MalformedURLException e)
				{
					theURL = null;
				}
				catch (IOException e)
				{
					theURL = null;
				}
			}
		}
		else if (TERM_HTTPPROTOCOL.equals(ext))
		{
			try
			{
				URLConnection connection = null;

				try
				{
					connection = theURL.openConnection();

					if (this.nonCacheMode)
					{
						new CacheNullifier(connection).doPrivileged();
					}

					connection.connect();
					// An HTTP URL ending in "/" is taken as a directory base and kept as is. Any
					// other reachable HTTP URL is tried as an archive below.
					boolean isDirectory = theURL.toExternalForm().endsWith(TERM_URLSEPARATOR);

					if (isDirectory)
					{
						return theURL;
					}
				}
				finally
				{
					if (connection instanceof HttpURLConnection)
					{
						((HttpURLConnection)connection).disconnect();

						if (DEBUG)
						{
							String info = "[PortableClassLoader] Disconnect HttpURLConnection: ";
							info += connection.getURL().toExternalForm();
							new Debugger(new String[]{info}).doPrivileged();
						}
					}
				}
			}
			catch (IOException ioe)
			{
				return null;
			}

			try
			{
				URL jarURL = this.getJarProtocolURL(theURL);
				URLConnection connection = jarURL.openConnection();

				if (this.nonCacheMode)
				{
					new CacheNullifier(connection).doPrivileged();
				}

				connection.connect();

				if (this.nonCacheMode)
				{
					((JarURLConnection)connection).getJarFile().close();
				}

				theURL = jarURL;
			}
			catch (MalformedURLException e)
			{
				return null;
			}
			catch (IOException e)
			{
				// not reachable as a JAR: keep the plain HTTP URL
				return theURL;
			}
		}
		else
		{
			// Protocols other than jar, file and http are rejected, and the add, contains and
			// remove methods then ignore the URL.
			theURL = null;
		}

		return theURL;
	}

	/**
	 * Gets jar protocol URL for specified source URL.
	 * @param original the original (source) URL.
	 * @return java.net.URL for jar protocol.
	 * @throws java.net.MalformedURLException - if an unknown protocol occurs.
	 */
	private final URL getJarProtocolURL(URL original) throws MalformedURLException
	{
		URL result  = null;
		URL url     = original;

		if (TERM_JARPROTOCOL.equals(url.getProtocol()))
		{
			result = url;
		}
		else
		{
			String protocol = TERM_JARPROTOCOL;
			String suffix   = TERM_JARPROTOCOLSUFFIX;
			result = new URL(protocol + TERM_PROTOCOLSEPARATOR + url.toExternalForm() + suffix);
		}

		return result;
	}

///////////////////////////////////////////////////////////////////////////////

	/**
	 * Holds the source, location and content of a found entry.
	 */
	protected final class Element
	{
		private final URL             source;
		private final URL             location;
		private byte[]      content       = null;
		private Certificate[]   certificates  = null;
		private Manifest        manifest      = null;

		/**
		 * Creates new instance using specified source/location URL.
		 * @param original the original (source) URL by which the Element is made.
		 * @param actual the actual location URL for specified target name.
		 */
		public Element(URL original, URL actual)
		{
			source   = original;
			location = actual;
		}

		final void setContent(byte[] value)
		{
			content = value;
		}

		final void setCertificates(Certificate[] value)
		{
			certificates = value;
		}

		final void setManifest(Manifest value)
		{
			manifest = value;
		}

		final URL getSource()
		{
			return source;
		}

		final URL getLocation()
		{
			return location;
		}

		final byte[] getContent()
		{
			return content;
		}

		final Certificate[] getCertificates()
		{
			return certificates;
		}

		final Manifest getManifest()
		{
			return manifest;
		}
	}

	/**
	 * Privileged action that finds the elements for a resource name.
	 */
	final class ResourceFinder implements PrivilegedAction
	{
		private final String  resourceName;
		private final boolean collects;

		/**
		 * Creates new instance using specified name and flag for searching resources/a resource
		 * @param name the name of find target.
		 * @param flag the flag for whether searching resources or a resource.
		 */
		ResourceFinder(String name, boolean flag)
		{
			resourceName = name;
			collects     = flag;
		}

		public final Object run()
		{
			List list = null;

			synchronized (PortableClassLoader.this)
			{
				list = findElements(resourceName, false, collects);
			}

			return list;
		}

		final List doPrivileged()
		{
			return (List)AccessController.doPrivileged(this);
		}
	}

	/**
	 * Privileged action that finds and defines a class.
	 */
	final class ClassFinder implements PrivilegedExceptionAction
	{
		private final String className;
		private final String classFileName;

		/**
		 * Creates new instance using specified name.
		 * @param name the name of find target.
		 */
		ClassFinder(String name)
		{
			className     = name;
			classFileName = name.replace(TERM_PACKAGESEPARATORCHAR, TERM_JARENTRYSEPARATORCHAR)
			                + TERM_CLASSFILESUFFIX;
		}

		/**
		 * Runs privileged under the loader's monitor only for the lookup; defineClass runs after
		 * the lock is released. A found element with null content means its bytes could not be
		 * read, and is reported as not found rather than defined as an empty class.
		 */
		public final Object run() throws ClassNotFoundException
		{
			Element result  = null;

			synchronized (PortableClassLoader.this)
			{
				result = findElement(classFileName, true);
			}

			if (null != result && null != result.getContent())
			{
				return defineClass(className, result);
			}
			else
			{
				throw new ClassNotFoundException(className);
			}
		}

		final Class doPrivileged() throws ClassNotFoundException
		{
			Class result  = null;

			try
			{
				result = (Class)AccessController.doPrivileged(this);
			}
			catch (PrivilegedActionException e)
			{
				// run() throws only ClassNotFoundException as a checked exception, so this cast
				// cannot fail.
				throw (ClassNotFoundException)e.getException();
			}

			return result;
		}
	}

	/**
	 * Enumeration over the locations of found elements.
	 */
	final class Elements implements Enumeration
	{
		private final List elements;
		private final int    size;
		private       URL    current = null;
		private       int    index   = 0;

		/**
		 * Creates new instance using specified elements.
		 * @param list the Elements.
		 */
		Elements(List list)
		{
			elements  = list;
			size      = list.size();
		}

		public final synchronized Object nextElement() throws NoSuchElementException
		{
			URL result = null;

			if (!this.hasMoreElements())
			{
				throw new NoSuchElementException("No more elements");
			}

			result = this.current;
			this.current = null;

			return result;
		}

		public final synchronized boolean hasMoreElements()
		{
			if (null != current)
			{
				return true;
			}

			if (size == index)
			{
				return false;
			}

			// Fetches the next location ahead of time. A null location makes hasMoreElements
			// return false even if more elements follow.
			current = ((Element)elements.get(index++)).getLocation();
			return null != current;
		}
	}

	/**
	 * Privileged action that turns off caching on a not yet connected URL connection.
	 */
	final class CacheNullifier implements PrivilegedAction
	{
		private final URLConnection connection;

		CacheNullifier(URLConnection con)
		{
			connection = con;
		}

		public final Object run()
		{
			try
			{
				// Reads the non-public "connected" flag of URLConnection by reflection, because
				// setUseCaches throws IllegalStateException once the connection is open. If
				// reflection fails, caching is turned off directly while the connection allows it.
				Field field = URLConnection.class.getDeclaredField("connected");
				field.setAccessible(true);

				// Only a connection that has not connected yet can still have caching turned off.
				if (!field.getBoolean(connection))
				{
					connection.setUseCaches(false);

					if (DEBUG)
					{
						String info = "[PortableClassLoader] Nullified using caches option: ";
						info += connection.getURL().toExternalForm();
						new Debugger(new String[]{info}).doPrivileged();
					}
				}
			}
			catch (Exception e)
			{
				try
				{
					connection.setUseCaches(false);
				}
				catch (IllegalStateException ise) {}
			}

			return null;
		}

		final void doPrivileged()
		{
			AccessController.doPrivileged(this);
		}
	}

	/**
	 * Privileged action that gets the ProtectionDomain of a class.
	 */
	final class DomainFinder implements PrivilegedAction
	{
		private final Class type;

		/**
		 * Creates new instance.
		 * @param theClass the Class which have ProtectionDomain.
		 */
		DomainFinder(Class theClass)
		{
			type = theClass;
		}

		public final Object run()
		{
			return type.getProtectionDomain();
		}

		final ProtectionDomain doPrivileged()
		{
			return (ProtectionDomain)AccessController.doPrivileged(this);
		}
	}

	/**
	 * Privileged action that gets the current Policy.
	 */
	final class PolicyFinder implements PrivilegedAction
	{
		public final Object run()
		{
			return Policy.getPolicy();
		}

		final Policy doPrivileged()
		{
			return (Policy)AccessController.doPrivileged(this);
		}
	}
}
