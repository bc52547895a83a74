/*
 * Adapts a request that a native web connector delivers as three parallel arrays into a
 * Coyote-backed servlet request: strings, raw bytes and ints, each indexed by the constants below.
 * `initialize` stores the arrays. `setupRequestFields` then copies the address, protocol, method,
 * URI, session id, query string, content length, cookies, server name and scheme into the Coyote
 * request. It also installs an `HttpServiceRequestStream`, bounded by the content length, as both
 * the input stream and the Coyote input buffer. Extra headers stay in the string array until a
 * header getter or `addHeader` triggers `loadHeaders`, and `setAttributes` adds SSL, client
 * certificate and error attributes as a separate step.
 */
package com.sun.enterprise.web.connector.httpservice;

import com.sun.enterprise.web.PwcWebModule;
import com.sun.enterprise.web.connector.coyote.PECoyoteRequest;
import com.sun.logging.LogDomains;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;

import org.apache.catalina.util.RequestUtil;
import org.apache.coyote.ActionCode;
import org.apache.coyote.InputBuffer;
import org.apache.coyote.Request;
import org.apache.catalina.connector.Response;
import org.apache.tomcat.util.buf.MessageBytes;
import org.apache.tomcat.util.http.ContentType;
import org.apache.tomcat.util.http.Cookies;
import org.apache.tomcat.util.http.MimeHeaders;
import org.apache.tomcat.util.http.ServerCookie;

public final class HttpServiceRequest extends PECoyoteRequest {

    private static final byte[] httpBytes = "http".getBytes();
    private static final byte[] httpsBytes = "https".getBytes();

    // String keys
    private String[] _rqStrs;
    // byte[] keys
    byte[][] _mbRqStrs;
    // int keys
    int[] _rqInts;

    /**
     * True once the connector's extra headers have been copied into the Coyote mime headers, or
     * once `clearHeaders` has run. It keeps `loadHeaders` from adding them a second time.
     */
    private boolean _headersLoaded;
    /**
     * Taken from the `REQ_PROXY_JROUTE` slot when that slot is non-null, otherwise left null.
     */
    private String _jrouteId;
       
    /**
     * Slots in the String array. Every index after `LAST_DEFINED_HEADER` holds extra headers as
     * name/value pairs.
     */
    private static final int REQ_REMOTE_ADDRESS         =  0;
    private static final int REQ_PROTOCOL               =  1;
    private static final int REQ_METHOD                 =  2;
    private static final int REQ_URI                    =  3;
    private static final int SERVER_NAME                =  4;
 
    private static final int REQ_CONTENT_LENGTH         =  5;
    private static final int REQ_CONTENT_TYPE           =  6;
    private static final int REQ_AUTH_TYPE              =  7;
    private static final int REQ_ACCEPT_LANG            =  8;
    private static final int REQ_CLIENT_CERT            =  9;
    private static final int REQ_HTTPS_CIPHER           = 10;
    private static final int REQ_AUTHORIZATION          = 11;
    private static final int REQ_PROXY_JROUTE           = 12;
    private static final int REQ_REMOTE_HOST            = 13;
    private static final int REQ_CORE_USER              = 14;
    private static final int REQ_ERROR_REQUEST_URI      = 15;
    private static final int REQ_LOCAL_ADDRESS          = 16;
    /**
     * Last fixed String slot, so the extra header pairs begin at index 17.
     */
    private static final int LAST_DEFINED_HEADER        = 16;


    /**
     * Slots in the byte array: the raw query string and the raw Cookie header bytes, either of
     * which may be null.
     */
    private static final int MB_REQ_QUERY_STRING        = 0;
    private static final int MB_REQ_COOKIE              = 1;

    /**
     * Slots in the int array. They reuse the numbers 0 to 6 because they index a different array
     * from the String keys.
     */
    public static final int REQ_SERVER_PORT             = 0;
    public static final int REQ_IS_SECURE               = 1;
    public static final int REQ_HTTPS_KEY_SIZE          = 2;
    public static final int REQ_NATIVE_STREAM_SIZE      = 3;
    public static final int REQ_ERROR_STATUS_CODE       = 4;
    public static final int REQ_REMOTE_PORT             = 5;
    public static final int REQ_LOCAL_PORT              = 6;
       
    /**
     * Path parameter that carries a session id inside the request URI.
     */
    private static final String _match = ";jsessionid=";
    /**
     * Shared by all instances and set by the first constructor that finds it null; `_debugLog`
     * captures the FINE level only at that moment.
     */
    private static Logger _logger = null;
    private static boolean _debugLog;

    private boolean _localeParsed;

    /**
     * Each instance gets its own fresh Coyote `Request`, and every setter below writes into it.
     */
    public HttpServiceRequest() {
        super();
        if (_logger == null) {
            _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
            _debugLog = _logger.isLoggable(Level.FINE);
        }
        _headersLoaded = false;
        _localeParsed = false;
        super.setCoyoteRequest(new Request());
    }
     
    /**
     * Must run before the request is used. The arrays are held by reference, so `loadHeaders`
     * later reads the same `_rqStrs` the caller passed in. `_rqStrs` needs the 17 fixed slots plus
     * header pairs ending in a null name, `_mbRqStrs` needs 2 slots and `_rqInts` needs 7.
     */
    public void initialize(String[] rqStrs, byte[][] mbRqStrs, int[] rqInts) {
        _rqStrs = rqStrs;
        _mbRqStrs = mbRqStrs;
        _rqInts = rqInts;
        setupRequestFields();
    }

    public String getJrouteId() {
        return _jrouteId;
    }
   
    /**
     * Add a new custom header (dynamic) to the coyote request mime headers 
     */
    public void addHeader(String name, String value) {
        // Loading first puts the connector's headers ahead of the added value and marks them
        // loaded, so the lazy load never runs after this addition.
        if (!_headersLoaded) {
            loadHeaders();
        }
  
        MessageBytes headerValue = 
            coyoteRequest.getMimeHeaders().addValue(name);

        headerValue.setString(value);
    }
 
    /**
     * Override this method in order to load headers lazily and then
     * process the method call as normal
     */
    @Override
    public long getDateHeader(String name) {
        if (!_headersLoaded) {
            loadHeaders();
        }
        return super.getDateHeader(name);
    }
 
    /**
     * Override this method in order to load headers lazily and then
     * process the method call as normal
     */

    @Override
    public String getHeader(String name) {
        if (!_headersLoaded) {
            loadHeaders();
        }
        return super.getHeader(name);
    }
 
    /**
     * Override this method in order to load headers lazily and then
     * process the method call as normal
     */

    @Override
    public Enumeration getHeaders(String name) {
        if (!_headersLoaded) {
            loadHeaders();
        }
        return super.getHeaders(name);
    }
 
    /**
     * Override this method in order to load headers lazily and then
     * process the method call as normal
     */
    @Override
    public Enumeration getHeaderNames() {
        if (!_headersLoaded) {
            loadHeaders();
        }

        return super.getHeaderNames();
    }

    /**
     * Override this method in order to load headers lazily and then
     * process the method call as normal
     */

    @Override
    public int getIntHeader(String name) {
        if (!_headersLoaded) {
            loadHeaders();
        }

        return super.getIntHeader(name);
    }

    /**
     * Overridden method to remember all the headers have already been loaded
     * Also calls the super's clear headers to empty all the headers
     */
    @Override
    public void clearHeaders() {
        // Setting the flag before clearing means the connector headers are never added back by a
        // later getter.
        _headersLoaded = true;
        super.clearHeaders();
    }

    @Override
    public void recycle() {
        // The arrays and the header flag are dropped, so `initialize` must run again before any
        // header getter is used.
        coyoteRequest.recycle();
        super.recycle();
        _rqStrs = null;
        _mbRqStrs = null;
        _rqInts = null;
        _jrouteId = null;
        _headersLoaded = false;
    }

    @Override
    public void setResponse(Response response) {
        super.setResponse(response);
        // Pairs the Coyote request with the Coyote response that sits behind the given servlet
        // response.
        coyoteRequest.setResponse((response)
                                  .getCoyoteResponse());
    }

    private void setJrouteId(String value){
	_jrouteId = value;	
    }

    /**
     * This method updates the fields of request with passed in attributes
     */
    private void setupRequestFields() {

        // The authorization value goes into the mime headers here, before `loadHeaders` appends
        // the remaining connector headers.
        setServerPort(_rqInts[REQ_SERVER_PORT]);

        if( _rqStrs[REQ_AUTHORIZATION] != null ) 
            setAuthorization(_rqStrs[REQ_AUTHORIZATION]); 

	if( _rqStrs[REQ_PROXY_JROUTE] != null )
	    setJrouteId(_rqStrs[REQ_PROXY_JROUTE]);
	

        // Reset for each `initialize`, so a reused instance reloads headers and reparses the
        // locale from the new arrays.
        _headersLoaded = false;
        _localeParsed = false;

        setRemoteAddr(_rqStrs[REQ_REMOTE_ADDRESS]);
        setRemoteHost(_rqStrs[REQ_REMOTE_HOST]);
        setRemotePort(_rqInts[REQ_REMOTE_PORT]);
        setLocalPort(_rqInts[REQ_LOCAL_PORT]);
        setLocalAddr(_rqStrs[REQ_LOCAL_ADDRESS]);
        setProtocol(_rqStrs[REQ_PROTOCOL]);
        setMethod(_rqStrs[REQ_METHOD]);

        String uristr = _rqStrs[REQ_URI];
        // Example: `/app/page;jsessionid=ABC:xyz;foo` gives rest `ABC:xyz;foo`, id `ABC:xyz` with
        // rest `;foo`, then id `ABC` after the colon cut, and the URI becomes `/app/page;foo`.
        int semicolon = uristr.indexOf(_match);
       if(semicolon >= 0) {
            String rest = uristr.substring(semicolon + _match.length());
           String id;
            int semicolon2 = rest.indexOf(';');
            if (semicolon2 >= 0) {
                id = rest.substring(0, semicolon2);
                rest = rest.substring(semicolon2);
            } else {
                id = rest;
                rest = "";
            }
            int colon = id.indexOf(':');
            // A colon at index 0 is not cut, so only text after a non-empty prefix is removed.
            if(colon > 0) {
                id = id.substring(0,colon);
            }

            setRequestedSessionId(id);
            setRequestedSessionURL(true);
			
            uristr = new StringBuffer(uristr.substring(0, semicolon))
		.append(rest).toString();
        }  else {
            // Without the path parameter, the session id from the URI is cleared; a `JSESSIONID`
            // cookie below can still supply one.
            setRequestedSessionId(null);
            setRequestedSessionURL(false);
        }

        // The stripped URI is stored as the raw request URI; no percent-decoding happens in this
        // class.
        setRequestURI(uristr);

    	// The decoded URI uses the same URI, with any ";jsessionid=" segment already removed.
    	setDecodedRequestURI(uristr);

        // Set before the query block because the charset lookup below reads `getContentType()`.
        if( _rqStrs[REQ_CONTENT_TYPE]  != null ){
            setContentType(_rqStrs[REQ_CONTENT_TYPE]);
        }

        if(_mbRqStrs[MB_REQ_QUERY_STRING] != null) {

            MessageBytes queryStringValue = null;

            // set character encoding
            PwcWebModule wm = (PwcWebModule)context;
            // Charset order: the content type's charset, then the form hint parameter's value,
            // then ISO-8859-1.
            String charEncoding =
                ContentType.getCharsetFromContentType(getContentType());

            // Only to locate the hint parameter, the query bytes are first read as ISO-8859-1, a
            // single-byte charset that maps every byte.
            if ((charEncoding == null) && (wm.getFormHintField() != null)) {
                queryStringValue = new MessageBytes();
                queryStringValue.setCharset(Charset.forName("ISO-8859-1"));
                queryStringValue.setBytes(_mbRqStrs[MB_REQ_QUERY_STRING],0,
                                      _mbRqStrs[MB_REQ_QUERY_STRING].length);
                String queryString = queryStringValue.toString();
                charEncoding = getEncodingFromFormHintField
                               (queryString, wm.getFormHintField());
            }

            if (charEncoding == null) {
                charEncoding = "ISO-8859-1";
            }

            queryStringValue = new MessageBytes();
            Charset charset;
            // An illegal or unsupported name makes `Charset.forName` throw a subclass of
            // `IllegalArgumentException`, so an unusable hint such as `enc=foo` falls back to
            // ISO-8859-1.
            try {
                charset = Charset.forName(charEncoding);
            } catch (IllegalArgumentException e) {
                charset = Charset.forName("ISO-8859-1");
            }
            queryStringValue.setCharset(charset);
            queryStringValue.setBytes(_mbRqStrs[MB_REQ_QUERY_STRING],0,
                                      _mbRqStrs[MB_REQ_QUERY_STRING].length);
            // The decoded string is turned back into bytes by `setQueryString` using the platform
            // default charset.
            setQueryString(queryStringValue.toString());
        }

        // Stays -1 when the header is absent or unparsable, and -1 leaves the body stream
        // unbounded.
        int cl = -1;

        if (_rqStrs[REQ_CONTENT_LENGTH] != null) {
            String reqContentLength = _rqStrs[REQ_CONTENT_LENGTH];
            try { 
                // Example: `12, 34` has its comma at 2 and parses `12`. A leading comma (n = 0)
                // parses the whole string, which fails and leaves -1.
                int n = reqContentLength.indexOf(',');
                if(n > 0) {
                    cl = Integer.parseInt(reqContentLength.substring(0, n)
                                          .trim());
                } else {
                    cl = Integer.parseInt(reqContentLength);
                }
            } catch (NumberFormatException nfe){
                // This is fine; it can't be converted to an int
            }
            // Reached whenever the header is present, so an unparsable value still sets -1.
            setContentLength(cl);
        }


        // A new stream is built for every request, limited to `cl` bytes.
        setStream(new HttpServiceRequestStream( (HttpServiceConnector) connector, cl));
	

        if (_mbRqStrs[MB_REQ_COOKIE] != null) {
            // The raw bytes are wrapped in a one-entry header list so Tomcat's `Cookies` parser
            // can read them.
            MimeHeaders cookiesHeader = new MimeHeaders();
            MessageBytes headerValue = cookiesHeader.addValue("cookie");
            PwcWebModule wm = (PwcWebModule)context;
            // When the module encodes cookies, the header is URL-decoded as UTF-8 first, and
            // `getBytes` then uses the platform default charset.
            if(wm.getEncodeCookies()){
                byte[] decodedReqCookie = 
                    RequestUtil.URLDecode(_mbRqStrs[MB_REQ_COOKIE],"UTF-8")
                    .getBytes();
                headerValue.setBytes(decodedReqCookie,0,decodedReqCookie.length);
            } else {
               headerValue.setBytes(_mbRqStrs[MB_REQ_COOKIE],
                      0, _mbRqStrs[MB_REQ_COOKIE].length);
            }

            Cookies serverCookies = new Cookies(cookiesHeader);

            int count = serverCookies.getCookieCount();

            for(int i=0; i < count; i++) {
                ServerCookie scookie = serverCookies.getCookie(i);
		// The first `JSESSIONID` cookie overrides any id taken from the URL and marks the id as
		// cookie-based.
		if(scookie.getName().equals("JSESSIONID")) {
                    if(!this.isRequestedSessionIdFromCookie()) {
                        this.setRequestedSessionId(
                            scookie.getValue().toString());
                        this.setRequestedSessionCookie(true); 
                        this.setRequestedSessionURL(false);
                    } else if (!this.isRequestedSessionIdValid()) {
                        setRequestedSessionId(scookie.getValue().toString());
                    }
                }

                // Catch any exception so that a bad cookie will not
                // prevent a valid cookie from being set.

                try {
                    Cookie cookie = new Cookie(scookie.getName().toString(),
                                               scookie.getValue().toString());
                    cookie.setPath(scookie.getPath().toString());
                    cookie.setVersion(scookie.getVersion());
                    String domain = scookie.getDomain().toString();
                    if (domain != null) {
                        cookie.setDomain(scookie.getDomain().toString());
                    }

                    addCookie(cookie);
                } catch (Exception ex) {
                    // A cookie that fails to convert is dropped, and its details are logged only
                    // at FINEST.
                    if (_logger.isLoggable(Level.FINEST)) {
                       _logger.log(Level.FINEST, "http.service.bad_cookie_name",
                                            new Object [] {scookie.getName(), 
                                                           scookie.getValue()});
                       _logger.log(Level.FINEST,"httservice.got.exception", ex);
                    }
                }
            }
        }

	if(_rqStrs[SERVER_NAME] != null) {
	  String serverName = _rqStrs[SERVER_NAME];
	  // Example: `host:8080` becomes `host`. A colon at index 0 keeps the whole value.
	  int n = serverName.indexOf(':');
	  if(n > 0) {
             setServerName(serverName.substring(0,n).trim());
          } else {
	    setServerName(serverName);
	  }
	}

	// Only the value 1 means secure; 0 or any other value gives scheme `http`.
	boolean isSecure = (_rqInts[REQ_IS_SECURE] == 1)? true : false;
        if(isSecure) { 
            this.setSecure(true);            
            this.setScheme("https");
        } else {
            this.setSecure(false);
            this.setScheme("http");
        }

    }

    /**
     * Size reported by the connector in the int array, returned unchanged.
     */
    protected int getNativeStreamSize() {
        return _rqInts[REQ_NATIVE_STREAM_SIZE];
    }

    /**
     * Example: query `a=1&enc=UTF-8&b=2` with field `enc` gives `UTF-8`. The value runs to the
     * next `&` or to the end of the query, and the method returns null when `enc=` does not occur.
     */
    private String getEncodingFromFormHintField(String query, 
                                                String formHintField) {
        String encoding = null;
        formHintField = new StringBuffer(formHintField).append("=").toString();
        int index = query.indexOf(formHintField);
        if (index != -1) {
            int endIndex = query.indexOf('&',index);
            if (endIndex != -1) {
                encoding = query.substring(index+formHintField.length(), 
                                           endIndex);
            } else {
                encoding = query.substring(index+formHintField.length());
            }
        }

        return encoding;
    }
       
    /**
    * This method sets the headers set by web connector to mime header
    * in coyote request
    */
    private void loadHeaders() {
        
	    /*
	    * Headers beyond the predefined slots are stored as name/value
	    * pairs, terminated by a null name.
	    */
    
        if(_headersLoaded) {
           return;
        }
        
        // Layout example: `[17]="Accept"`, `[18]="text/html"`, `[19]=null` adds one header and
        // stops at the null name.
        for(int i = LAST_DEFINED_HEADER+1; _rqStrs[i] != null; i = i + 2) {
            MessageBytes headerValue;
            headerValue = 
                coyoteRequest.getMimeHeaders().addValue(_rqStrs[i]);
            headerValue.setString(_rqStrs[i+1]);
        }
        
        _headersLoaded = true;
    }
    
    public int getRemotePort() {
        return coyoteRequest.getRemotePort();
    }
    
    public String getLocalName() {
        // When no local name has been set, the Coyote action hook is asked to fill it in, and the
        // value is read again.
        String localName = coyoteRequest.localName().toString();
	if(localName == null) {
  	  coyoteRequest.action(ActionCode.ACTION_REQ_LOCAL_NAME_ATTRIBUTE,
				     coyoteRequest);
	  localName = coyoteRequest.localName().toString();
        }
	return localName;
    }
    
    public String getLocalAddr() {
        return coyoteRequest.localAddr().toString();
    }
    
    public int getLocalPort() {
        return coyoteRequest.getLocalPort();
    }
    
    /**
     * Sets the authorization header in Coyote Request
     */
    public void setAuthorization(String authoriz) {
        // Null is stored as an empty string, and each call appends another authorization value
        // rather than replacing the previous one.
        if(authoriz == null) {
            authoriz = "";
        }
        
        MessageBytes headerValue =
            coyoteRequest.getMimeHeaders().addValue("authorization");
        headerValue.setString(authoriz);
    }
    
    public void setContentLength(int length) {
        coyoteRequest.setContentLength(length);
    }

    public void setContentType(String type) {
        if( type == null ){
            type = "";
        }

        // Writes through the Coyote content-type field, and only adds a header entry when that
        // field is null.
        MessageBytes mb = coyoteRequest.contentType();
        if (mb == null){
            mb = coyoteRequest.getMimeHeaders().addValue("content-type");
        }
        mb.setString(type);
    }
    
    public void setProtocol(String protocol) {
        // Like the other string setters here, null is stored as an empty string in the Coyote
        // field.
        if(protocol == null){
            protocol = "";
        }
        coyoteRequest.protocol().setString(protocol);
    }
    
    public void setRemotePort(int remotePort) {
        coyoteRequest.setRemotePort(remotePort);
    }
    
    public void setRemoteAddr(String remoteAddr) {
        if(remoteAddr == null) {
            remoteAddr = "";
        }
        coyoteRequest.remoteAddr().setString(remoteAddr);
    }
    
    public void setRemoteHost(String remoteHost) {
        if(remoteHost == null) {
            remoteHost = "";
        }
        coyoteRequest.remoteHost().setString(remoteHost);
    }
    
    public void setLocalPort(int localPort) {
        coyoteRequest.setLocalPort(localPort);
    }
    
    public void setLocalAddr(String localAddr) {
        if(localAddr == null) {
            localAddr = "";
        }

        coyoteRequest.localAddr().setString(localAddr);
    }

    public void setLocalName(String localHost) {
        if(localHost == null) {
            localHost = "";
        }

        coyoteRequest.localName().setString(localHost);
    }

    public void setScheme(String scheme) {
        if (scheme == null) {
            scheme = "";
        }
        coyoteRequest.scheme().setString(scheme);
    }
    
    public void setMethod(String method) {
        if (method == null) {
            method = "";
        }
        coyoteRequest.method().setString(method);
    }

    public void setRequestURI(String uri) {
        if(uri == null) {
            uri = "";
        }
        coyoteRequest.requestURI().setString(uri);
    }

    public void setDecodedRequestURI(String uri) {
        if(uri == null) {
            uri = "";
        }
        coyoteRequest.decodedURI().setString(uri);
    }

    public void setQueryString(String query) {
        if(query == null){
            query = "";
        }
        // Encoded with the platform default charset before being stored as bytes.
        byte[] queryBytes = query.getBytes();
        coyoteRequest.queryString().setBytes(queryBytes, 0, queryBytes.length);
    }
    
    /**
     * The stream must be an `HttpServiceRequestStream`, or the casts throw `ClassCastException`.
     * Servlet reads and Coyote buffer reads then share one byte counter.
     */
    public void setStream(InputStream stream) {
        // The stream also serves as the coyote request's input buffer
        this.inputStream = (HttpServiceRequestStream) stream; 
        this.coyoteRequest.setInputBuffer((InputBuffer)stream);
    }

    public void clearParameters() {
        // Drops any parameters already parsed, so they are rebuilt on the next lookup.
        coyoteRequest.getParameters().recycle();
    }

    /**
     * Set the servlet path as well as wrapper path
     */
    public void setServletPath(String path) {
        // Null leaves the mapping untouched; otherwise the wrapper path and the request path both
        // receive the same value.
        if (path != null) {
            mappingData.wrapperPath.setString(path);
            mappingData.requestPath.setString(path);
        }
    }

    public void setAttributes() {
        
        // Cipher suite and key size are set only for secure requests, and the cipher only when one
        // was supplied.
        if(_rqInts[REQ_IS_SECURE] == 1) {
            if( _rqStrs[REQ_HTTPS_CIPHER] != null )
                setAttribute("javax.servlet.request.cipher_suite",
                             _rqStrs[REQ_HTTPS_CIPHER]);
            setAttribute("javax.servlet.request.key_size",
                         new Integer(_rqInts[REQ_HTTPS_KEY_SIZE]));
         }
         
         if( _rqStrs[REQ_CORE_USER] != null ) {
         }
         
         if( _rqStrs[REQ_AUTH_TYPE] != null ) {
         }
         
         // The certificate string is handed to `HttpServiceProcessor`. On `CertificateException`,
         // no certificate is attached.
         if( _rqStrs[REQ_CLIENT_CERT] != null ) {
             try{
                 HttpServiceProcessor.attachRequestCertificate(
                     _rqStrs[REQ_CLIENT_CERT], this);
             }catch (CertificateException ce) {
                 // an unreadable client certificate chain is ignored
             }
         }

         // Error statuses
         if( _rqInts[REQ_ERROR_STATUS_CODE] != -1  ) {
            setAttribute("javax.servlet.error.status_code", 
                         new Integer(_rqInts[REQ_ERROR_STATUS_CODE]));
         }

         if( _rqStrs[REQ_ERROR_REQUEST_URI] != null  ) {
             setAttribute("javax.servlet.error.request_uri", 
                          _rqStrs[REQ_ERROR_REQUEST_URI]);
         }
         
    }
}
