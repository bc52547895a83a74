package com.sun.httpservice.spi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is the Java class for the Magnus NSAPI service manager .
 * Since the http service component is just a loadable so, the process itself
 * can not do much. This class encapsulates the operations that the service
 * can do. A class that wishes to use the http service should
 * obtain the HttpService instance and make at least one call init()
 * See note of init() below.
 * An example is given below.
 *
 *  <DL>
 *  <DT><B>Example</B></DL>
 *  <CODE>try {</CODE><BR>
 *  <CODE>  HttpService httpService = HttpService.getInstance();</CODE><BR>
 *  <CODE>  HttpServiceConfig httpSC = new HttpServiceConfig();</CODE><BR>
 *  <CODE>  // Set the configuration data</CODE><BR>
 *  <CODE>  .</CODE><BR>
 *  <CODE>  .</CODE><BR>
 *  <CODE>  httpService.addEventListener(this);</CODE><BR>
 *  <CODE>  httpService.init(httpSC);</CODE><BR>
 *  <CODE>  httpService.run();</CODE><BR>
 *  <CODE>} catch (HttpServiceSPIException ex){</CODE><BR>
 *  <CODE>  //Notify the exception.</CODE><BR>
 *  <CODE>}</CODE><BR>
 *  <CODE>.</CODE><BR>
 *  <CODE>.</CODE><BR>
 *  <CODE>httpService.reconfig(httpSC);</CODE><BR>
 *  <CODE>.</CODE><BR>
 *  <CODE>.</CODE><BR>
 *  <CODE>httpService.stop();</CODE><BR>
 *  <CODE>.</CODE><BR>
 *  <CODE>.</CODE><BR>
 *  <CODE>public void httpServiceEvent(HttpServiceEvent hte) {</CODE><BR>
 *  <CODE> //Handle the service events</CODE><BR>
 *  <CODE>}</CODE>
 */
public class HttpService {

    // These are constants used in HttpServiceEvent
    public static final int SERVICE_INITIALIZED = 0;
    /**
     * Event types, delivered in the order initialized, started, any number of reconfigs, then
     * stopped.
     */
    public static final int SERVICE_STARTED     = 1;
    public static final int SERVICE_RECONFIG    = 2;
    public static final int SERVICE_STOPPED     = 3;

    // List of event listeners
    private ArrayList eventListenerList;
    /**
     * Used only as the monitor for the listener list, separate from the instance lock held by
     * init, run, reconfig and stop.
     */
    private byte[] listenerListLock = new byte[0];

    // These are the valid states for the http service.
    private static final int STATUS_NEW         = 0;
    /**
     * Status only moves forward: NEW, INITIALIZED, RUNNING, STOPPED. Nothing leads out of STOPPED,
     * and a call that throws leaves status unchanged.
     */
    private static final int STATUS_INITIALIZED = 1;
    private static final int STATUS_RUNNING     = 2;
    private static final int STATUS_STOPPED     = 3;

    // current state of the http service
    private int status = STATUS_NEW;
    /**
     * Static so that getNSSPin works without an instance. While null, every PIN lookup returns
     * null.
     */
    private static HttpServiceNSSPinProvider _pin_provider=null; 


    /**
     * Native pre-initialization, done before the only-once configuration.
     */
    private native void httpservice_preinit() throws HttpServiceSPIException;

    /**
     * Initialize the native http service.
     */
    private native void httpservice_init(long servicePointer)
	                  throws HttpServiceSPIException;

    /**
     * Start the native service.
     */
    private native void httpservice_run() 
	                  throws HttpServiceSPIException;

    /**
     * Reconfigure the service.
     */
    private native void httpservice_reconfig(long servicePointer)
	                  throws HttpServiceSPIException;

    /**
     * Shut down the native service.
     */
    private native void httpservice_stop() 
	                  throws HttpServiceSPIException;

    /**
     * Set the file cache configuration.
     */
    private native void configure_file_cache_config(long servicePointer,
			 int enable,
			 int cacheFileContentEnable,
			 int maxAge,
			 int maxFiles,
			 int mediumFileSizeLimit,
			 int mediumFileSpace,
			 int smallFileSizeLimit,
			 int smallFileSpace,
			 int hashInitSize,
			 int transmitFile,
			 int[] dirtyArray
                         ) throws HttpServiceSPIException;

   /**
    * Set the magnus configuration variables.
    */
    private native void set_magnus_configuration(long servicePointer,
		      int connQueueSize,
		      int dnsEnable,
		      int ioTimeout,
		      int listenQ,
		      int maxKeepaliveConnections,
		      int rcvBufSize,
		      int rqThrottle,
		      int rqThrottleMin,
		      int securityEnable,
		      int[] dirtyArray
                      ) throws HttpServiceSPIException;

    /**
     * Add the virtual server config.
     * This method returns a handle to virtual server for further use.
     * The handle will be used when you try to add your socket
     * references using the method virtual_socket_config_add_listen_socket.
     * If no socket reference is added, then this virtual server config will
     * be ignored
     */
    private native long add_virtual_server_config(long servicePointer,
			 String id,
			 String docRoot,
			 String urlHosts,
			 String accessLog,
			 int stateEnable,
			 String defaultEncoding,
			 String defaultLang,
			 String defaultCharset,
			 String defaultBucket,
			 String forceType,
			 String forceEncoding,
			 String forceLang,
			 String forceCharset,
			 String forceBucket,
			 int[] defaultTypeDirtyArray,
			 int[] forceTypeDirtyArray,
			 int[] dirtyArray
                         ) throws HttpServiceSPIException;

    /**
     * Set the ssl configuration for a particular listen socket.
     */
    private native void set_ssl_server_config(long servicePointer,
			 String serverNickname,
			 int ssl2,
			 int ssl3,
			 int tls,
			 String ssl2Ciphers,
			 String ssl3TlsCiphers,
			 int tlsRollback,
			 int clientAuth,
			 int[] dirtyArray
                         ) throws HttpServiceSPIException;
     /**
     * Add a listen socket to the specified servicePointer.
     * This method returns a handle to listen socket.
     * The handle will be used when you try to add your socket
     * references using the method virtual_socket_config_add_listen_socket.
     * If no listen socket is added, then this listen socket will be ignored
     */

    private native long add_listen_socket_config(long servicePointer,
			 String id,
			 int listenPort,
			 String defaultVSId,
			 String ip,
			 String serverName,
			 String family,
			 int secure,
			 int port,
			 int externalPort,
			 int acceptorThreads,
			 int blocking,
			 int[] dirtyArray
                         ) throws HttpServiceSPIException;

     /**
      * Create a http service configuration to be used by add_listen_socket_config
      * and add_virtual_server_config methods.
      * This method returns a handle to magnus internals.
      */
     private native long create_httpservice_config(String serverName,
			 String defaultLang,
			 int logLevel,
			 String accessLogFormat,
			 int[] dirtyArray
                         ) throws HttpServiceSPIException;

      /**
       * Configure internal namespace in magnus. This method must
       * be called only ONCE before doing anything with 
       * init, run, reconfig or stop method calls
       */
      private native void configure_only_once(String installDirectory,
			 String instanceDirectory,
			 String certDirectory,
			 String tempDirectory,
			 String resourceDirectory,
			 int skipNSSInit,
			 int[] dirtyArray
                         ) throws HttpServiceSPIException;

      /**
       * The virtual server associated with the service config handle will
       * start listining on the listen socket id.
       */
      private native void virtual_socket_config_add_listen_socket(long servicePointer,
						String listenSocketId
						) throws HttpServiceSPIException;

      /**
       * Set a magnus configuration directive.
       */
      private native void httpservice_config_set_magnus_directive(long servicePointer,
						   String name,
						   String value
						   ) throws HttpServiceSPIException;

      /**
       * Get the stats string from the backend
      */
      private native String httpservice_get_stats();

      private static HttpService httpService = null;

      private static NativeHttpService engine;

      /**
       * Load the native library
       */
      static {
          // Runs once when the class is initialized; if the library cannot be found, loading the
          // class fails before any instance exists.
          // The native engine is not here: its stand-in is called in place of the library.
          engine = NativeHttpService.ENGINE;
      }

   /**
    * Constructor
    */
   private HttpService() {
       // nothing to be done here right now.
   }

   /**
    * Returns the instance for this object.
    */
   public static synchronized HttpService getInstance() {
       // Synchronized so that concurrent first calls still create a single instance.
       if (httpService == null)
           httpService = new HttpService();
       return httpService;
   }

   /**
    * Initializes the native http service. It is a simple call and it just
    * configures the service and returns.
    * @param hsc The HttpServiceConfig object that holds configuration data
    *            for the HttpService
    * <br><br>
    * NOTE: both init() and run() calls are required.
    */
    public synchronized void init(HttpServiceConfig hsc)
	throws HttpServiceSPIException {

	// Make sure that we can make this call in the current status.
	if (status != STATUS_NEW) {
	    // Allowed only from NEW, so a second init, or an init after stop, throws.
	    throw new HttpServiceSPIException(
			"Illegal state, cannot perform call");
		}

	// configure everything first
        long _service_p = 0L;     
        // Order matters: native pre-init, then the one-time directory setup, then the per-service
        // config, whose returned handle is what httpservice_init receives.
        engine.httpservice_preinit();
    	configureOnlyOnce(hsc);
    	_service_p = configure_service(hsc);
        engine.httpservice_init(_service_p);

        // set the http service status to INITIALIZED
        status = STATUS_INITIALIZED;

        // notify all the listeners
        notifyListeners(SERVICE_INITIALIZED, null);

    }

   /**
    * Start the native service.
    */
    public synchronized void run()
	throws HttpServiceSPIException {

	/*
	 * Make sure that init was already called before this.
	 */
	if (status != STATUS_INITIALIZED) {
	    // run() needs a prior successful init().
	    throw new HttpServiceSPIException(
			"Illegal state, cannot perform call");
	}

	engine.httpservice_run();

	// set the http service status to RUNNING
	status = STATUS_RUNNING;

	// notify all the listeners
	notifyListeners(SERVICE_STARTED, null);
    }

   /**
    * Reconfigure the http service.
    *
    * @param hsc The HttpServiceConfig that holds the new configuration info.
    *
    */
    public synchronized void reconfig(HttpServiceConfig hsc)
	throws HttpServiceSPIException {

	/*
	 * Make sure that http service was already started.
	 */
	if (status != STATUS_RUNNING) {
	    // Reconfig builds a complete new native config from hsc rather than a delta; the dirty
	    // arrays tell the native side which fields were set.
	    throw new HttpServiceSPIException(
			"Illegal state, cannot perform call");
	}

	long _service_p = configure_service(hsc);
	engine.httpservice_reconfig(_service_p);

	// No change in the state of the service
	status = STATUS_RUNNING;

	// notify all the listeners
	notifyListeners(SERVICE_RECONFIG, null);
    }

   /**
    * Stop the http service.
    */
    public synchronized void stop()
	throws HttpServiceSPIException {

	/*
	 * Make sure that http service was already started.
	 */
	if (status != STATUS_RUNNING) {
	    // Allowed only while RUNNING. Once stopped, the service cannot be run or initialized
	    // again.
	    throw new HttpServiceSPIException(
			"Illegal state, cannot perform call");
	}

	engine.httpservice_stop();

	// set the http service status to STOPPED
	status = STATUS_STOPPED;

	// notify all the listeners
	notifyListeners(SERVICE_STOPPED, null);
    }

   /**
    * Helper method that sets up all the config for the httpservice.
    * @return the magnus internals pointer.
    */
    private long configure_service(HttpServiceConfig httpServiceConfig)
	throws HttpServiceSPIException {


	// The service handle must be created first, because every later native call hangs off it.
	// Listen sockets are added before virtual servers, since those look up socket IDs in lsMap.
	long service_p = 0;

	// Make sure all the required fields are set.
        validateHSConfigFields(httpServiceConfig);

	// create a magnus internals data structure.
	service_p = engine.create_httpservice_config(httpServiceConfig.getServerName(),
				httpServiceConfig.getDefaultLang(),
				httpServiceConfig.getLogLevel(),
				httpServiceConfig.getAccessLogFormat(),
				httpServiceConfig.getDirtyArray());

	// we have listen socket name mapped to listen socket handle
	// in this map.
        Map lsMap = new HashMap();

	// configure the listen sockets next
	List lsList = httpServiceConfig.getListeningSocket();
	// A null list throws; an empty list is accepted and configures no sockets.
	if (lsList == null) 
            throw new HttpServiceSPIException("getListeningSocket() returned null");

        Iterator lsIterator = lsList.iterator();
	while (lsIterator.hasNext()) {

	    ListenSocketConfig lsc = (ListenSocketConfig)lsIterator.next();
	    // A null entry aborts the whole pass with an exception.
	    if (lsc == null)
		throw new HttpServiceSPIException(
			"ListenSocketConfig object is null");

	    // Get the ID so we don't get it again and again
	    String lsId = lsc.getId();

	    // validate the required fields are set for listen socket
	    validateLSConfigFields(lsc);

	    /*
	     * Add the listen socket config here and keep the Long value of
	     * of the pointer. This will be added to the VS later.
	     */
	    long ls_p = engine.add_listen_socket_config(service_p,
				lsc.getId(),
				lsc.getListenPort(),
				lsc.getDefaultVSId(),
				lsc.getIp(),
				lsc.getServerName(),
				lsc.getFamily(),
				lsc.isSecure() == true ? 1 : 0,
				lsc.getListenPort(),
				lsc.getExternalPort(),
				lsc.getAcceptorThreads(),
				lsc.isBlocking() == true ? 1 : 0,
				lsc.getDirtyArray());

	    // Socket IDs must be unique in one config. A repeat throws, but only after its native add
	    // has run.
	    if (lsMap.containsKey(lsId)) 
                throw new HttpServiceSPIException(
                                 "Listen socket ID already exists " + lsId
			);
	    // Records the ID so that virtual servers below can reference only sockets configured in
	    // this pass.
	    lsMap.put(lsId, Long.valueOf(ls_p));

	    SSLServerConfig sslc = lsc.getSSLServerConfig();
	    // SSL settings are applied to the socket handle ls_p, not to service_p.
	    if (sslc != null) {
		engine.set_ssl_server_config(ls_p, sslc.getServerNickname(),
			sslc.isSsl2() == true ? 1 : 0,
			sslc.isSsl3() == true ? 1 : 0,
			sslc.isTls() == true ? 1 : 0,
			sslc.getSsl2Ciphers(),
			sslc.getSsl3TlsCiphers(),
			sslc.isTlsRollback() == true ? 1 : 0,
			sslc.isClientAuth() == true ? 1 : 0,
			sslc.getDirtyArray());
	    }
	}

	// configure the virtual servers
	List vsList = httpServiceConfig.getVirtualServer();
	if (vsList == null) 
	    throw new HttpServiceSPIException("getVirtualServer() returned null");
        Iterator vs_it = vsList.iterator();
	while (vs_it.hasNext()) {
	    long vs_p = 0;

	    // set the virtualservers
	    VirtualServerConfig vsc = (VirtualServerConfig)vs_it.next();
	    if (vsc == null)
		throw new HttpServiceSPIException(
			"VirtualServerConfig object is null");

	    // validate the required fields are set for virtual server
	    validateVSConfigFields(vsc);

	    // In the virtual server dirty array, index 5 flags the default type block and index 6 the
	    // force type block.
	    int[] vscDirtyArray = vsc.getDirtyArray();
	    boolean defaultTypeSet = false;
	    boolean forceTypeSet = false;
	    // When a block is unset, its strings go as null with an all-zero dirty array of matching
	    // length: 4 for default type (four strings) and 5 for force type (five, including type).
	    int[] dummydtArray = {0, 0, 0, 0};
	    int[] dummyftArray = {0, 0, 0, 0, 0};
	    VSDefaultTypeConfig defaultType = null;
	    VSForceTypeConfig forceType = null;

	    // index 5: default type
	    if (vscDirtyArray[5] == 1) {
		defaultTypeSet = true;
		defaultType = vsc.getDefaultType();
	    }

	    // index 6: force type
	    if (vscDirtyArray[6] == 1) {
		forceTypeSet = true;
		forceType = vsc.getForceType();
	    }
	    vs_p = engine.add_virtual_server_config(service_p,
			 vsc.getId(),
			 vsc.getDocRoot(),
			 vsc.getUrlHosts(),
			 vsc.getAccessLog(),
			 vsc.isStateEnable() == true ? 1 : 0,
			 defaultTypeSet ? defaultType.getEncoding() : null,
			 defaultTypeSet ? defaultType.getLang() : null,
			 defaultTypeSet ? defaultType.getCharset() : null,
			 defaultTypeSet ? defaultType.getBucket() : null,
                         forceTypeSet ? forceType.getType() : null,
                         forceTypeSet ? forceType.getEncoding() : null,
                         forceTypeSet ? forceType.getLang() : null,
                         forceTypeSet ? forceType.getCharset() : null,
                         forceTypeSet ? forceType.getBucket() : null,	
			 defaultTypeSet ? defaultType.getDirtyArray() : dummydtArray, 
			 forceTypeSet ? forceType.getDirtyArray() : dummyftArray, 
			 vsc.getDirtyArray()
                        );

	    // With a null list the virtual server gets no socket. The native side ignores a virtual
	    // server config without one.
	    if (vsc.getListenSockets() != null) {
		Iterator vs_ls_it = (vsc.getListenSockets()).iterator();
		while (vs_ls_it.hasNext()) {
		    String vs_lsId = (String) vs_ls_it.next();
		    // Every referenced ID must have been configured earlier in this same call; otherwise
		    // the pass throws.
		    if (!lsMap.containsKey(vs_lsId)) 
                        throw new HttpServiceSPIException(
                                "Listening socket has not been configured!:"
                                + vs_lsId);
		    engine.virtual_socket_config_add_listen_socket(vs_p, vs_lsId);
		}
	    }
	}

	// Set the file cache configuration
	FileCacheConfig fcc = httpServiceConfig.getFileCacheConfig();
	// File cache and Magnus settings are optional; when null, the native call is skipped and
	// native defaults apply.
	if (fcc != null)
		engine.configure_file_cache_config(service_p,
			fcc.isEnable() == true ? 1 : 0,
			fcc.isCacheFileContentEnable() == true ? 1 : 0,
			fcc.getMaxAge(),
			fcc.getMaxFiles(),
			fcc.getMediumFileSizeLimit(),
			fcc.getMediumFileSpace(),
			fcc.getSmallFileSizeLimit(),
			fcc.getSmallFileSpace(),
			fcc.getHashInitSize(),
			fcc.isTransmitFile() == true ? 1 : 0,
			fcc.getDirtyArray());

	MagnusConfig mc = httpServiceConfig.getMagnusConfig();
	if (mc != null) {
		engine.set_magnus_configuration(service_p,
			mc.getConnQueueSize(),
			mc.getDnsEnable() == true ? 1 : 0,
			mc.getIoTimeout(),
			mc.getListenQ(),
			mc.getMaxKeepaliveConnections(),
			mc.getRcvBufSize(),
			mc.getRqThrottle(),
			mc.getRqThrottleMin(),
			mc.getSecurityEnable() == true ? 1 : 0,
			mc.getDirtyArray());

		// add the additional Magnus directives
		List directivesList = mc.getMagnusDirectives();
		// Directives are applied after the Magnus settings, in list order.
		if (directivesList != null) {
		    MagnusDirective directive = null;
		    Iterator directiveIt = null;
		    directiveIt = mc.getMagnusDirectives().iterator();
		    while (directiveIt.hasNext()) {
			directive = (MagnusDirective)directiveIt.next();
			engine.httpservice_config_set_magnus_directive(service_p,
					 directive.getName(),
					 directive.getValue());
		    }
		}
	}
	// The handle goes to httpservice_init or httpservice_reconfig; a new one is created on every
	// pass.
	return service_p;
    }

    /**
     * Helper method that sets up configuration paramers this is used ONLY ONCE 
     * when service is initialized
     */

    private void configureOnlyOnce(HttpServiceConfig httpServiceConfig)
	throws HttpServiceSPIException {

	// Make sure all the required fields are set.
        validateHSConfigOnlyOnceFields(httpServiceConfig);
	// configure domain directories now; NSS initialization is skipped if requested
	engine.configure_only_once(httpServiceConfig.getInstallDirectory(),
			httpServiceConfig.getInstanceDirectory(),
			httpServiceConfig.getCertificateDirectory(),
	    		httpServiceConfig.getTempDir(),
			httpServiceConfig.getResourceDir(),
			httpServiceConfig.getSkipNSSInitialize() == true ? 1 : 0,
			httpServiceConfig.getDirtyArray());
    }
    

    /**
     * Called by service layer to obtain PIN associated with token 
     */
    public static String getNSSPin(String token) {
        if (_pin_provider==null) {
            return null;  
        } else {
            return _pin_provider.getNSSPin(token);
        }     
    }
    
    /**
     * Sets the provider of NSS token PINs.
     */
    public static void setNSSPinProvider(HttpServiceNSSPinProvider pp) {
        _pin_provider=pp;
    }

   /**
    * Helper method to check that all ONLY ONCE required fields are set.
    */
    private void validateHSConfigOnlyOnceFields(HttpServiceConfig httpServiceConfig)
	throws HttpServiceSPIException {

	// Required one-time fields, by index: 0 install dir, 1 instance dir, 6 temp dir, 8 resource
	// dir. The certificate directory is not checked. These indices must match HttpServiceConfig's
	// setters.
	int[] dirtyArray = httpServiceConfig.getDirtyArray();
	if (dirtyArray[0] != 1)
	    throw new HttpServiceSPIException("Install directory not set");
	if (dirtyArray[1] != 1)
	    throw new HttpServiceSPIException("Instance directory not set");
	if (dirtyArray[6] != 1)
	    throw new HttpServiceSPIException("Temp dir not set");
	if (dirtyArray[8] != 1)
	    throw new HttpServiceSPIException("Resource dir not set");
    }

   /**
    * Helper method to check that all the required fields are set.
    */
    private void validateHSConfigFields(HttpServiceConfig httpServiceConfig)
	throws HttpServiceSPIException {

	int[] dirtyArray = httpServiceConfig.getDirtyArray();
	// Index 3 is server name and 4 is default language; both are required on every configure pass.
	if (dirtyArray[3] != 1)
	    throw new HttpServiceSPIException("Server name not set");
	if (dirtyArray[4] != 1)
	    throw new HttpServiceSPIException("Default Language not set");
    }

   /**
    * Helper method to check that all the required fields are set.
    */
   private void validateLSConfigFields(ListenSocketConfig listenSocketConfig)
	throws HttpServiceSPIException {

	int[] dirtyArray = listenSocketConfig.getDirtyArray();
	// Index 5 is listen port, 2 is server name and 9 is default VS ID.
	if (dirtyArray[5] != 1)
	    throw new HttpServiceSPIException("Listen Port not set");
	if (dirtyArray[2] != 1)
	    throw new HttpServiceSPIException("Server name not set");
	if (dirtyArray[9] != 1)
	    throw new HttpServiceSPIException("Default VS ID not set");
    }

    /**
     * Helper method to check that all the required fields are set.
     */
    private void validateVSConfigFields(VirtualServerConfig virtualServerConfig)
                      throws HttpServiceSPIException {

	int[] dirtyArray = virtualServerConfig.getDirtyArray();
	// Index 2 is doc root and 1 is URL hosts.
	if (dirtyArray[2] != 1)
	    throw new HttpServiceSPIException("DocRoot not set");
	if (dirtyArray[1] != 1)
	    throw new HttpServiceSPIException("UrlHosts not set");
    }

   /**
    * Add an event listener.
    */
   public void addEventListener(HttpServiceEventListener listener) {

       synchronized(listenerListLock) {

           // Add the listener to the listener list.
           if (eventListenerList == null)
               eventListenerList = new ArrayList();

           // An already registered listener, by equals(), is not added twice.
           if(eventListenerList.contains(listener)) {
               return;
           }
           eventListenerList.add(listener);

           // minimize the array space.
           eventListenerList.trimToSize();
       }
   }

   /**
    * Remove an event listener.
    */
   public void removeListener(HttpServiceEventListener listener) {

       synchronized(listenerListLock) {
           // Empty eventListener list??
           if (eventListenerList == null) {
               // Removing before any listener was ever added is a no-op.
               return;
           }

           // Remove the listener from list and trim to size.
           eventListenerList.remove(listener);
           eventListenerList.trimToSize();
       }
   }

   /**
    * Helper method that notifies listeners with a new event.
    */
   private void notifyListeners(int type, Object data) {

       HttpServiceEventListener listener = null;

       synchronized(listenerListLock) {
           // With no listeners, no event object is built.
           if(eventListenerList == null || eventListenerList.size() < 1)
               return;

           // create a new event
           HttpServiceEvent evt = new HttpServiceEvent(this, type, data);

           // loop over the listener list and delegate the event.
           Iterator it = eventListenerList.iterator();
           while(it.hasNext()) {
               listener = (HttpServiceEventListener)it.next();
               // Callbacks run while both the instance lock and the list lock are held. A listener
               // must not add or remove listeners from inside its callback, or the iterator fails.
               // An exception from a listener propagates out of the lifecycle call after status
               // has changed, and later listeners are skipped.
               listener.httpServiceEvent(evt);
           }
       }
   }
   
   /**
    * Returns a string containing the monitoring stats
    */
   public synchronized String getMonitoringStats()
       throws HttpServiceSPIException
   {
       /*
        * Make sure that http service was already started.
        */
       if (status != STATUS_RUNNING) {
           // Stats are available only while RUNNING.
           throw new HttpServiceSPIException
               ("Illegal state, cannot perform call");
       }

       String s = engine.httpservice_get_stats();	
       return s;
   }

    private byte[] rotatorLock = new byte[0];
    private HttpServiceLogRotator logRotator;

    /**
     * Returns an instance of log rotator controller.
     */
    public HttpServiceLogRotator getLogRotator() {

	// Created lazily, one rotator per HttpService, under its own lock so that callers are not
	// blocked by lifecycle calls.
	synchronized(rotatorLock) {
            if (logRotator == null) {
		 logRotator = new HttpServiceLogRotator();
		 // the rotator starts and stops with the service
		 addEventListener(logRotator);
	    }
	}

	return logRotator;
    }    
}
