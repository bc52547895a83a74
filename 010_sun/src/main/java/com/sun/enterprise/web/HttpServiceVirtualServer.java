package com.sun.enterprise.web;

import com.sun.httpservice.spi.NativeHttpService;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.apache.catalina.Container;
import org.apache.catalina.ContainerEvent;
import org.apache.catalina.ContainerListener;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.core.StandardWrapper;
import org.apache.catalina.deploy.FilterMap;
import org.apache.catalina.deploy.SecurityCollection;
import org.apache.catalina.deploy.SecurityConstraint;

/**
 * Catalina container for virtual HTTP servers. All the functionality of this
 * class has been stripped, except addition and removal of contexts (their
 * mapping list)
 * 
 */
public final class HttpServiceVirtualServer extends VirtualServer implements
        ContainerListener, PropertyChangeListener {
    // ----------------------------------------------------------- Constructors

    /**
     * Create and initialize a new instance of the HttpServiceVirtualServer
     * class.
     */
    public HttpServiceVirtualServer() {
	// Add register for container event
	this.addContainerListener(this);
    }

    /***************************************************************************
     * Member variables
     **************************************************************************/
    // The native virtual server handle; 0 while none has been set.
    private long _jniVS = 0;

    // The native plug-in is not here: its stand-in is called in place of the library.
    private static final NativeHttpService engine = NativeHttpService.ENGINE;

    /***************************************************************************
     * Methods
     **************************************************************************/

    // ------------------------------------------------------------- Properties

    /**
     * Sets the JNI virtual server pointer
     */
    public void setJNIVirtualServer(long jniVS) {
	_jniVS = jniVS;
    }

    // --------------------------------------------------------- Public Methods

    /**
     * ContainerListener Implementation.
     * 
     */
    public void containerEvent(ContainerEvent event) {
	if (event.getType() == "remove"
		|| event.getType().equals("remove")) {

	    // The event data is the child that was removed. Only StandardContext children are expected
	    // here. This listener is detached first so later "available" changes do not reach the
	    // native side after the mapping is gone.
	    StandardContext stdCtx = (StandardContext) event.getData();
	    stdCtx.removePropertyChangeListener(this);
	    engine.jniRemoveContextMapping(_jniVS, stdCtx.getPath());
	}
    }

    // --------------------------------------------------------- Public Methods

    protected void handleCoreMappings() {
	// A handle of 0 means no native virtual server is set yet. Nothing can be pushed to it, so
	// children are not visited.
	if (_jniVS == 0) {
	    return;
	}

	// populate the context name and servlet wrappers
	Container[] ctxs = findChildren();
	for (int i = 0; i < ctxs.length; i++) {
	    // Every child must be a StandardContext, or the cast fails.
	    handleCoreMappings((StandardContext) ctxs[i]);
	}
    }

    protected void handleCoreMappings(StandardContext stdCtx) {
	final String DEFAULT_SERVLET_CLASS = "com.sun.enterprise.web.servlets.DefaultServlet";
	final String INVOKER_SERVLET_CLASS = "org.apache.catalina.servlets.InvokerServlet";

	// Repeated here because this overload can also be called directly with a single context.
	if (_jniVS == 0) {
	    return;
	}

	// if stdCtx.getAvailable() is false, that means the startup of the
	// context
	// was not successful. we won't add the context in nsapi here.
	if (stdCtx.getAvailable() == false) {
	    return;
	}

	// servlets
	String[] servletMappings = stdCtx.findServletMappings();
	// Index j in servletMappings, servletKeys and wrappers describes the same mapping. The native
	// side reads them in parallel.
	String[] servletKeys = new String[servletMappings.length];
	StandardWrapper[] wrappers = new StandardWrapper[servletMappings.length];
	int excludeIndex = servletMappings.length;
	int servletLength = excludeIndex;

	for (int j = 0; j < servletMappings.length; j++) {
	    servletKeys[j] = stdCtx.findServletMapping(servletMappings[j]);
	    wrappers[j] = (StandardWrapper) stdCtx.findChild(servletKeys[j]);

	    // replace the invoker servlet wrapper by null
	    String servletClass = wrappers[j].getServletClass();
	    if (servletClass != null
		    && servletClass.equals(INVOKER_SERVLET_CLASS)) {
		// An invoker servlet is sent as a null wrapper. Its key and pattern are still sent.
		wrappers[j] = null;
	    }
	}

	if (excludeIndex < servletMappings.length) {
	    // copy over the last element to where the blank element exists
	    servletKeys[excludeIndex] = servletKeys[servletLength - 1];
	    servletMappings[excludeIndex] = servletMappings[servletLength - 1];
	    wrappers[excludeIndex] = wrappers[servletLength - 1];
	    servletLength--;
	}

	// setup the servlet mapping buffers
	int[] servletLengthBuffer = new int[2 * servletLength];
	byte[] servletByteBuffer = null;
	servletByteBuffer = createByteBufferForMapping(servletLength,
		servletKeys, servletMappings, servletLengthBuffer);

	// mime mappings
	String[] mimeKeys = stdCtx.findMimeMappings();
	String[] mimeMappings = new String[mimeKeys.length];
	for (int j = 0; j < mimeKeys.length; j++) {
	    mimeMappings[j] = stdCtx.findMimeMapping(mimeKeys[j]);
	}

	// Holds two lengths per entry, key then mapping. For example, "html" -> "text/html" gives {4,
	// 9} and a 13-byte buffer.
	int[] mimeLengthBuffer = new int[2 * mimeKeys.length];
	byte[] mimeByteBuffer = createByteBufferForMapping(mimeKeys.length,
		mimeKeys, mimeMappings, mimeLengthBuffer);

	// welcome files
	String[] welcomeFiles = stdCtx.findWelcomeFiles();
	int[] welcomeLengthBuffer = new int[welcomeFiles.length];
	byte[] welcomeBuffer = null;
	welcomeBuffer = createByteBufferForList(welcomeFiles,
		welcomeLengthBuffer);

	// status codes and error pages
	int[] statusCodes = stdCtx.findStatusPages();
	String[] errorPages = new String[statusCodes.length];
	for (int j = 0; j < statusCodes.length; j++) {
	    // Every status code returned by findStatusPages must have an error page, or getLocation is
	    // called on null.
	    errorPages[j] = stdCtx.findErrorPage(statusCodes[j]).getLocation();
	}

	byte[] errorBuffer = null;
	int[] errorLengthBuffer = new int[errorPages.length];
	errorBuffer = createByteBufferForList(errorPages, errorLengthBuffer);

	// Security Constraints.
	Object[] secObj = handleSecurityConstraints(stdCtx);

	// Filter Mappings
	Object[] filterObj = handleFilterMappings(stdCtx);

	// static resource urls (from all the web apps for that context)
	DirContext dirCtx = stdCtx.getStaticResources();

	ArrayList resourceUrls = new ArrayList();
	// Walks the tree from "/". Each directory is listed with a trailing slash, and each file by
	// its full path under the root.
	getStaticResourceUrls(dirCtx, "/", resourceUrls);

	int[] resourceLengthBuffer = new int[resourceUrls.size()];
	byte[] resourceBuffer = null;
	resourceBuffer = createByteBufferForList(resourceUrls,
		resourceLengthBuffer);

	// Login configuration
	boolean formLogin = (stdCtx.getLoginConfig() != null && stdCtx
		.getLoginConfig().getLoginPage() != null);

	// The context must be a PwcWebModule to supply the id.
	String ctxName = ((PwcWebModule) stdCtx).getID();

	// add context mapping to nsapi
	engine.jniSetContextMapping(_jniVS, // jniVS
		stdCtx, // _ctx
		ctxName, // _ctxName
		stdCtx.getPath(), // uri
		stdCtx.getDocBase(), // path
		servletLengthBuffer.length, // servletlen
		servletLengthBuffer, // servletLengthBuffer
		servletByteBuffer, // servletByteBuffer
		wrappers, // wrappers
		mimeLengthBuffer.length, // mimelen
		mimeLengthBuffer, // mimeLengthBuffer
		mimeByteBuffer, // mimeByteBuffer
		welcomeLengthBuffer.length, // wfilelen
		welcomeLengthBuffer, // wfileLengthBuffer
		welcomeBuffer, // wfileBuffer
		statusCodes.length, // statuslen
		statusCodes, // statusLengthBuffer
		errorLengthBuffer, // errLengthBuffer
		errorBuffer, // errByteBuffer
		((int[]) secObj[0]).length, // secLen
		(int[]) secObj[0], // secPatternLengthBuffer
		(int[]) secObj[1], // secLengthBuffer
		(byte[]) secObj[2], // secByteBuffer
		((Integer) filterObj[0]).intValue(), // filterLen
		(int[]) filterObj[1], // filterLengthBuffer
		(byte[]) filterObj[2], // filterByteBuffer
		resourceLengthBuffer.length, // resourceLen
		resourceLengthBuffer, // resourceLengthBuffer
		resourceBuffer, // resourceBuffer
		formLogin, // formLogin
		((PwcWebModule) stdCtx).getAllowRelativeRedirect() // allow relative redirects
	);

	// Add an event listener
	stdCtx.addPropertyChangeListener(this);
    }

    // ------------------------------------------- PropertyChangeListener
    // Methods
    /**
     * PropertyChangeListener Implementation.
     * 
     * The only property event which is handled is "available" so far.
     */
    public void propertyChange(PropertyChangeEvent event) {

	// The only property change we are listening right now seems to be
	// 'available', so just to be sure that we are listening to the
	// available property.
	if (event.getPropertyName().equals("available")) {

	    // The cast assumes the event source is a context that this server registered with.
	    StandardContext stdCtx = (StandardContext) event.getSource();
	    String ctxName = ((PwcWebModule) stdCtx).getID();
	    // The new value must be a non-null Boolean. Unboxing a null value throws.
	    engine.jniSetContextAvailable(_jniVS, stdCtx.getPath(), (Boolean) event
		    .getNewValue());
	}
    }

    /**
     * Return arrays of security-constraint mapping data
     */
    private Object[] handleSecurityConstraints(StandardContext context) {
	// Security-constraint mappings
	SecurityConstraint[] constraints = context.findConstraints();

	// First pass only sizes the buffers. Collections with no patterns are skipped in both passes
	// so the counts and the data agree.
	int numUris = 0;
	int numNames = 0;
	int bufSize = 0;
	for (int i = 0; i < constraints.length; i++) {

	    SecurityCollection[] collections = constraints[i]
		    .findCollections();

	    for (int j = 0; j < collections.length; j++) {

		String[] patterns = collections[j].findPatterns();

		if (patterns.length > 0) {
		    numNames++;
		    bufSize += collections[j].getName().getBytes().length;

		    for (int k = 0; k < patterns.length; k++) {
			bufSize += patterns[k].getBytes().length;

			numUris += 1;
		    }
		}
	    }
	}

	byte[] byteBuffer = new byte[bufSize];
	int[] lenBuffer = new int[numUris + numNames];
	int[] patternLength = new int[numNames];

	int index = 0;
	int offset = 0;
	int lenIndex = 0;
	for (int i = 0; i < constraints.length; i++) {

	    SecurityCollection[] collections = constraints[i]
		    .findCollections();

	    for (int j = 0; j < collections.length; j++) {

		String[] patterns = collections[j].findPatterns();

		if (patterns.length > 0) {

		    // Lengths are byte counts in the platform default charset, not character counts. Both
		    // passes must encode the same way or the copy will overrun.
		    byte[] bytes = collections[j].getName().getBytes();
		    lenBuffer[index++] = bytes.length;
		    System.arraycopy(bytes, 0, byteBuffer, offset,
			    lenBuffer[index - 1]);
		    offset += lenBuffer[index - 1];

		    patternLength[lenIndex++] = patterns.length;

		    for (int k = 0; k < patterns.length; k++) {

			bytes = patterns[k].getBytes();
			lenBuffer[index++] = bytes.length;
			System.arraycopy(bytes, 0, byteBuffer, offset,
				lenBuffer[index - 1]);
			offset += lenBuffer[index - 1];
		    }
		}
	    }
	}

	Object[] obj = new Object[3];
	obj[0] = patternLength;
	obj[1] = lenBuffer;
	obj[2] = byteBuffer;

	return obj;
    }

    /**
     * Return arrays of filter mapping data
     */
    private Object[] handleFilterMappings(StandardContext context) {
	FilterMap[] filterMaps = context.findFilterMaps();

	// Sized for every map, but only the first count slots are filled. Maps without a URL pattern
	// leave the tail as zeros.
	int[] lenBuffer = new int[2 * filterMaps.length];
	int count = 0;
	int bufSize = 0;

	for (int i = 0; i < filterMaps.length; i++) {
	    String urlPattern = firstURLPattern(filterMaps[i]);

	    if (urlPattern != null) {
		String filterName = filterMaps[i].getFilterName();
		lenBuffer[count++] = filterName.getBytes().length;
		bufSize += lenBuffer[count - 1];

		lenBuffer[count++] = urlPattern.getBytes().length;
		bufSize += lenBuffer[count - 1];
	    }
	}

	byte[] byteBuffer = new byte[bufSize];

	int offset = 0;
	// The second pass must skip the same null-pattern maps as the first, so lenBuffer indexes line
	// up with the bytes.
	count = 0;
	for (int i = 0; i < filterMaps.length; i++) {
	    String urlPattern = firstURLPattern(filterMaps[i]);

	    if (urlPattern != null) {
		String filterName = filterMaps[i].getFilterName();
		System.arraycopy(filterName.getBytes(), 0, byteBuffer, offset,
			lenBuffer[count]);
		offset += lenBuffer[count++];

		System.arraycopy(urlPattern.getBytes(), 0, byteBuffer, offset,
			lenBuffer[count]);
		offset += lenBuffer[count++];
	    }
	}

	Object[] obj = new Object[3];
	// count is the number of lengths written, which is two per mapped filter, not the number of
	// filters.
	obj[0] = new Integer(count);
	obj[1] = lenBuffer;
	obj[2] = byteBuffer;

	return obj;
    }


    /**
     * The servlet container keeps every url-pattern of a filter-mapping in one FilterMap; the
     * native side takes one pattern a mapping.
     */
    private static String firstURLPattern(FilterMap filterMap) {
	String[] patterns = filterMap.getURLPatterns();
	return patterns.length == 0 ? null : patterns[0];
    }

    /**
     * Recursively returns the byte array of all the static resource url under
     * that directory.
     */
    private void getStaticResourceUrls(DirContext context,
	    String directoryPath, ArrayList list) {
	// put the directory path itself into the list
	list.add((directoryPath.getBytes()));

	NamingEnumeration entries = null;

	try {
	    // Listing "" enumerates the direct children of this context. Nested directories are
	    // handled by recursion with the extended path.
	    entries = context.list("");

	    while (entries.hasMore()) {
		NameClassPair entry = (NameClassPair) entries.next();
		String entryName = entry.getName();

		Object entryObject = context.lookup(entryName);

		// A naming error stops the walk at this level. Entries already added stay in the list.
		if (entryObject instanceof DirContext) {
		    getStaticResourceUrls((DirContext) entryObject,
			    directoryPath + entryName + "/", list);
		} else {
		    list.add((directoryPath + entryName).getBytes());
		}
	    }
	} catch (NamingException ne) {
	    // free up the enumeration resources
	    if (entries != null) {
		try {
		    entries.close();
		} catch (NamingException nec) {
		}
	    }
	}
    }

    /**
     * keyLength pairs are taken from keys and mappings. lenBuf must hold at least 2 * keyLength
     * slots. Zero pairs yields an empty buffer.
     */
    private byte[] createByteBufferForMapping(int keyLength, String[] keys,
	    String[] mappings, int[] lenBuf) {
	int bufSize = 0;

	int index = 0;
	for (int i = 0; i < keyLength; i++) {

	    byte[] bytes = keys[i].getBytes();
	    lenBuf[index++] = bytes.length;
	    bufSize += lenBuf[index - 1];

	    bytes = mappings[i].getBytes();
	    lenBuf[index++] = bytes.length;
	    bufSize += lenBuf[index - 1];
	}

	// Second pass re-encodes each string and copies it at the running offset. The bytes are packed
	// with no separators; only lenBuf marks the boundaries.
	byte[] byteBuf = new byte[bufSize];
	int offset = 0;
	index = 0;
	for (int i = 0; i < keyLength; i++) {

	    byte[] bytes = keys[i].getBytes();
	    System.arraycopy(bytes, 0, byteBuf, offset, lenBuf[index]);
	    offset += lenBuf[index++];

	    bytes = mappings[i].getBytes();

	    System.arraycopy(bytes, 0, byteBuf, offset, lenBuf[index]);
	    offset += lenBuf[index++];
	}

	return byteBuf;
    }

    /**
     * lenBuf must have at least list.length slots. lenBuf[i] is the byte length of list[i]. For
     * example, {"index.html", "a.jsp"} gives {10, 5} and 15 bytes.
     */
    private byte[] createByteBufferForList(String[] list, int[] lenBuf) {
	int bufSize = 0;

	for (int i = 0; i < list.length; i++) {

	    byte[] bytes = list[i].getBytes();

	    lenBuf[i] = bytes.length;
	    bufSize += lenBuf[i];
	}

	byte[] byteBuf = new byte[bufSize];
	int offset = 0;

	for (int i = 0; i < list.length; i++) {

	    byte[] bytes = list[i].getBytes();

	    System.arraycopy(bytes, 0, byteBuf, offset, lenBuf[i]);
	    offset += lenBuf[i];
	}

	return byteBuf;
    }

    /**
     * Same packing as above, but the entries are already byte arrays, so nothing is encoded here.
     */
    private byte[] createByteBufferForList(ArrayList list, int[] lenBuf) {
	int bufSize = 0;
	int size = list.size();

	for (int i = 0; i < size; i++) {
	    byte[] bytes = (byte[]) list.get(i);
	    lenBuf[i] = bytes.length;
	    bufSize += lenBuf[i];
	}

	byte[] byteBuf = new byte[bufSize];
	int offset = 0;

	for (int i = 0; i < size; i++) {
	    byte[] bytes = (byte[]) list.get(i);

	    System.arraycopy(bytes, 0, byteBuf, offset, lenBuf[i]);
	    offset += lenBuf[i];
	}

	return byteBuf;
    }

    // ----------------------------------------------------------- Native JNI
    // Methods

    private native void jniRemoveContextMapping(long jniVS, String _path);

    /**
     * The argument order must match the native signature exactly. Every length buffer pairs with
     * the byte buffer that follows it.
     */
    private native void jniSetContextMapping(long jniVS, Object ctx,
	    String ctxName, String uri, String path, int servletLength,
	    int[] servletLengthBuffer, byte[] servletByteBuffer, Object[]  wrappers, int servletLength2,
	    int[] servletLengthBuffer2, byte[] servletByteBuffer2, int wfLength,
	    int[] wfLengthBuffer, byte[] welcomeBuffer, int statusLength,
	    int[] statusLengthBuffer, int[] errorLengthBuffer, byte[] errBuffer,
	    int pLength, int[] pLengthBuffer, int[] sLengthBuffer,
	    byte[] secByteBuffer, int fLength, int[] fLengthBuffer,
	    byte[] fByteBuffer, int resourceLen, int[] resourceLenBuffer,
	    byte[] resourceBuffer, boolean loginPage, boolean allowRedirect);

    private native void jniSetContextAvailable(long vs, String ctxPath,
	    boolean available);
}
